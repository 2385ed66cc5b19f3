/*
 * Checks the request each EmbyService method sends, against a MockWebServer. Each call builds a
 * fresh Retrofit client on the mock's root URL with a Gson converter, queues a canned reply, runs
 * the call synchronously, then asserts the recorded request line and one header; for the Connect
 * calls it also checks that the reply parses into the model fields. Library calls carry the token
 * in X-Emby-Token, while Connect and subtitle calls use their own headers.
 */
package api.emby;

import static org.junit.Assert.assertEquals;

import model.ConnectServer;
import model.ExchangeResult;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Rule;
import org.junit.Test;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class EmbyServiceTest {

    @Rule
    public MockWebServer server = new MockWebServer();
    private RecordedRequest request;

    /**
     * Queues the reply before executing, since the mock server answers from its queue in order.
     * The recorded request is kept in the field so a caller can still read its body, as the
     * sign-in test does. requestLine is the method plus path and query, and the helper appends the
     * protocol.
     */
    private <T> T call(Call<T> call, String body, String requestLine, String header, String value) throws Exception {
        server.enqueue(new MockResponse().setBody(body));
        T answer = call.execute().body();
        request = server.takeRequest();
        assertEquals(requestLine + " HTTP/1.1", request.getRequestLine());
        assertEquals(value, request.getHeader(header));
        return answer;
    }

    private EmbyService emby() {
        return new Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(GsonConverterFactory.create()).build().create(EmbyService.class);
    }

    @Test
    public void libraryCallsSendPathQueryAndToken() throws Exception {
        call(emby().getViews("u1", "tk"), "{}", "GET /Users/u1/Views", "X-Emby-Token", "tk");
        call(emby().getItems("u1", "p1", "tk"), "{}", "GET /Users/u1/Items?parentId=p1", "X-Emby-Token", "tk");
        call(emby().getItem("u1", "tk", "i1"), "{}", "GET /Users/u1/Items/i1", "X-Emby-Token", "tk");
        // The expected line pins the query order, Fields before parentId, so reordering the
        // parameters fails this check.
        call(emby().getItemsWithMediaSources("u1", "p1", "tk"), "{}", "GET /Users/u1/Items?Fields=MediaSources&parentId=p1", "X-Emby-Token", "tk");
    }

    @Test
    public void connectCallsSignInAndHandBackServers() throws Exception {
        call(emby().authenticateUser("me", "pw"), "{}", "POST /service/user/authenticate", "X-Application", "CabletvStreamer/1.7.7.4");
        assertEquals("nameOrEmail=me&rawpw=pw", request.getBody().readUtf8());
        // This local named server hides the MockWebServer field for the rest of the method; call
        // reads the field itself, so it is unaffected.
        ConnectServer server = call(emby().getServers("ct", "u1"), "[{\"Name\":\"a\",\"Url\":\"b\",\"LocalAddress\":\"c\",\"SystemId\":\"d\",\"AccessKey\":\"e\"}]",
                "GET /service/servers?userId=u1", "X-Connect-UserToken", "ct").get(0);
        assertEquals("a b c d e", String.join(" ", server.name, server.url, server.localAddress, server.systemId, server.accessKey));
        ExchangeResult result = call(emby().exchangeConnectToken("json", "c1", "tk"), "{\"LocalUserId\":\"l1\",\"AccessToken\":\"a1\"}",
                "GET /Connect/Exchange?format=json&ConnectUserId=c1", "X-Emby-Token", "tk");
        assertEquals("l1 a1", result.localUserId + " " + result.accessToken);
    }

    @Test
    public void subtitleSearchesPostToTheirPaths() throws Exception {
        call(emby().searchSubtitles("News", "eng"), "[]", "POST /query-News/sublanguageid-eng", "X-User-Agent", "CabletvStreamer");
        call(emby().searchEpisodeSubtitles("News", 3, 2, "eng"), "[]", "POST /episode-3/query-News/season-2/sublanguageid-eng", "X-User-Agent", "CabletvStreamer");
    }
}
