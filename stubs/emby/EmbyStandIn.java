package emby;

import com.google.gson.Gson;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.*;
import java.util.*;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import static java.nio.charset.StandardCharsets.UTF_8;

// Stand-in for an Emby server, Emby Connect and the subtitle search service: serves a folder as the media library.
public class EmbyStandIn {

    private static final Pattern SUBTITLES = Pattern.compile("(/episode-(\\d+))?/query-([^/]+)(/season-(\\d+))?/sublanguageid-([^/]+)");
    private static Path library;
    private static String address;

    public static void main(String[] args) throws IOException {
        library = Paths.get(args[0]).toAbsolutePath().normalize();
        address = "http://localhost:" + args[1] + "/";
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", Integer.parseInt(args[1])), 0);
        server.createContext("/", EmbyStandIn::handle);
        server.start();
    }

    private static void handle(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : ((raw == null ? "" : raw) + "&" + new String(exchange.getRequestBody().readAllBytes(), UTF_8)).split("&")) {
            String[] parts = pair.split("=", 2);
            query.put(URLDecoder.decode(parts[0], UTF_8), parts.length > 1 ? URLDecoder.decode(parts[1], UTF_8) : "");
        }
        Object answer;
        try {
            answer = answer(exchange.getRequestURI().getPath(), query, exchange.getRequestHeaders());
        } catch (FileSystemException e) {
            answer = 404;
        }
        byte[] body = answer instanceof Integer ? new byte[0] : new Gson().toJson(answer).getBytes(UTF_8);
        exchange.sendResponseHeaders(answer instanceof Integer ? (Integer) answer : 200, body.length > 0 ? body.length : -1);
        exchange.getResponseBody().write(body);
        exchange.close();
    }

    private static Object answer(String path, Map<String, String> query, Headers headers) throws IOException {
        String[] parts = path.split("/", 5);
        if (parts[1].equals("Users")) {
            // Any non-null token is accepted here, whereas a real Emby server checks the token
            // against a signed-in session.
            if (headers.getFirst("X-Emby-Token") == null) return 401;
            boolean sources = "MediaSources".equals(query.get("Fields"));
            // Item ids here are paths relative to the served folder, where a real Emby server
            // hands out its own generated ids.
            if (parts.length == 5) return item(library.resolve(parts[4]), sources);
            return children(library.resolve(query.getOrDefault("parentId", "")), parts[3].equals("Views"), sources);
        }
        if (path.equals("/service/user/authenticate")) {
            String name = query.getOrDefault("nameOrEmail", "");
            // Any non-empty name and password sign in, unlike the real Connect service, which
            // checks the password against the account.
            if (name.isEmpty() || query.getOrDefault("rawpw", "").isEmpty()) return 401;
            return map("AccessToken", token(name), "User", map("Id", name, "Name", name));
        }
        if (path.equals("/service/servers")) {
            if (headers.getFirst("X-Connect-UserToken") == null) return 401;
            return List.of(map("Name", library.getFileName().toString(), "Url", address, "LocalAddress", address,
                    "SystemId", token(library.toString()), "AccessKey", token(query.get("userId"))));
        }
        if (path.equals("/Connect/Exchange")) {
            return map("LocalUserId", query.get("ConnectUserId"), "AccessToken", token(query.get("ConnectUserId")));
        }
        Matcher search = SUBTITLES.matcher(path);
        if (!search.matches()) return 404;
        String episode = search.group(2) == null ? "" : String.format("s%02de%02d", Integer.parseInt(search.group(5)), Integer.parseInt(search.group(2)));
        List<Object> found = new ArrayList<>();
        // Matches .srt file names in the served folder rather than searching the service's
        // subtitle database, so results carry only a file name and language.
        try (Stream<Path> files = Files.walk(library)) {
            for (Path file : (Iterable<Path>) files::iterator) {
                String name = file.getFileName().toString().toLowerCase();
                if (name.endsWith(".srt") && name.contains(search.group(3).toLowerCase()) && name.contains(search.group(6).toLowerCase()) && name.contains(episode)) {
                    found.add(map("SubFileName", file.getFileName().toString(), "SubLanguageID", search.group(6)));
                }
            }
        }
        return found;
    }

    private static Map<String, Object> children(Path folder, boolean foldersOnly, boolean sources) throws IOException {
        List<Object> items = new ArrayList<>();
        try (Stream<Path> entries = Files.list(folder)) {
            for (Path entry : (Iterable<Path>) entries.sorted()::iterator) {
                if (!foldersOnly || Files.isDirectory(entry)) items.add(item(entry, sources));
            }
        }
        return map("Items", items);
    }

    private static Map<String, Object> item(Path file, boolean sources) throws IOException {
        if (!Files.exists(file)) throw new NoSuchFileException(file.toString());
        boolean folder = Files.isDirectory(file);
        Map<String, Object> item = map("Id", library.relativize(file).toString(), "Name", file.getFileName().toString(),
                "IsFolder", folder, "ParentId", library.relativize(file.getParent()).toString());
        if (sources && !folder) item.put("MediaSources", List.of(map("Path", file.toString(), "Size", Files.size(file))));
        return item;
    }

    private static Map<String, Object> map(Object... pairs) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) map.put((String) pairs[i], pairs[i + 1]);
        return map;
    }

    private static String token(String text) {
        return Integer.toHexString(String.valueOf(text).hashCode());
    }
}
