/*
 * Static helpers that build and clean request strings, wrap a portal lookup in an RxJava
 * Observable, and pad a channel's programme guide. buildSearchObservable reads the channel's query
 * and defers fetchSubtitles until subscription; fetchSubtitles makes a blocking request with
 * connection values from Globals and emits JSONObjects. loadEpisodeWindow runs buildEpisodeWindow
 * inside a Realm transaction to either surround existing guide entries with padding entries or
 * install a placeholder guide.
 */
package ui.subtitles;

import app.Globals;

import com.google.common.collect.Interners$2;
import com.google.firebase.iid.FirebaseInstanceId$1;
import com.google.firebase.storage.FirebaseStorage$2;
import com.google.rpc.context.AttributeContextProto$1;
import com.infahash.im.cabletvstreamer.R;
import com.infahash.im.util.StalkerUtills$Exception;

import model.Channel;
import model.Epg;

import io.realm.Realm;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import io.reactivex.Observable;

import org.json.JSONObject;

import text.StringDecoder;

import util.ResourceStrings;

public class SubtitleHelper {


    /**
     * Builds the string as fixed prefix, query, separator, to and suffix. It then replaces a fixed
     * marker with from and URL-encodes the whole result, so reserved characters in the fixed parts
     * are percent-encoded too. Returns an empty string if the charset is rejected.
     */
    public static String buildEncodedUrl(String query,String from,String to){




        StringBuilder url = new StringBuilder();

        int a = Interners$2.a();
        url.append(Interners$2.b((a * 2) % a == 0 ? "" : AttributeContextProto$1.b(84, ""), Integer.parseInt("0") != 0 ? 35 + 1 : 6 + 76));
        url.append(query);
        int a2 = Interners$2.a();
        String separator = (a2 * 3) % a2 != 0 ? FirebaseInstanceId$1.b(104, "") : "";
        if (Integer.parseInt("0") == 0) {
            url.append(Interners$2.b(separator, 28));
            url.append(to);
        }

        int a1 = Interners$2.a();
        String url_string = url.append(Interners$2.b((a1 * 4) % a1 != 0 ? Interners$2.b("", 85) : "", Integer.parseInt("0") == 0 ? 342 : 1)).toString();
        int a3 = Interners$2.a();
        // The replacement runs after query and to are appended, so a marker inside either of them
        // is also replaced by from.
        url_string = url_string.replace(Interners$2.b((a3 * 5) % a3 != 0 ? Interners$2.b("", 34) : "", 304), from);

        try {
            int a4 = Interners$2.a();
            return URLEncoder.encode(url_string, Interners$2.b((a4 * 2) % a4 != 0 ? AttributeContextProto$1.b(18, "") : "", 234));
        }catch (UnsupportedEncodingException s){
            s.printStackTrace();
            return "";
        }
    }

    /**
     * Removes five fixed substrings in turn. Null input throws inside the try and yields an empty
     * string.
     */
    public static String stripMarkers(String url){

        try {
            int a = FirebaseInstanceId$1.a();
            url = url.replace(FirebaseInstanceId$1.b(152, (a * 5) % a == 0 ? "" : FirebaseInstanceId$1.b(102, "")), "");
            int a1 = FirebaseInstanceId$1.a();
            url = url.replace(FirebaseInstanceId$1.b(713 - 409, (a1 * 4) % a1 == 0 ? "" : Interners$2.b("", 124)), "");
            int a2 = FirebaseInstanceId$1.a();
            url = url.replace(FirebaseInstanceId$1.b(7 - 5, (a2 * 4) % a2 == 0 ? "" : Interners$2.b("", 124)), "");
            int a3 = FirebaseInstanceId$1.a();
            url = url.replace(FirebaseInstanceId$1.b(276, (a3 * 2) % a3 == 0 ? "" : FirebaseInstanceId$1.b(113, "")), "");
            int a4 = FirebaseInstanceId$1.a();
            url = url.replace(FirebaseInstanceId$1.b(875 - 613, (a4 * 5) % a4 == 0 ? "" : FirebaseStorage$2.b("", 93)), "");

            // An empty string makes substring(-1) throw, and the catch turns that into an empty
            // result.
            url = url.substring(url.length() - 1).equals("") ? url.substring(0, url.length() - 1) : url;
        }catch (Exception exc){
            url = "";
        }
        return url;
    }

    /**
     * The query is read once, here, while the network work waits until subscription. Returns null
     * when getQuery throws, so callers must check before subscribing.
     */
    public static Observable<Object> buildSearchObservable(Channel channel) {
        try {
            String query = channel.getQuery();
            return Observable.create(emitter -> fetchSubtitles(query, emitter));

        } catch (StalkerUtills$Exception e) {
            return null;
        }
    }

    private static void buildEpisodeWindow(Channel channel, Realm hold) {
        Epg episodeWindow = channel.getEpg();
        if(episodeWindow!=null && !channel.getEpg().getStartTimes().isEmpty() && !channel.getEpg().getTitles().isEmpty()) {
            channel.setEpgPadded(true);
            int a;
            SimpleDateFormat df = new SimpleDateFormat(Interners$2.b((a = Interners$2.a()) * 2 % a == 0 ? "" : StringDecoder.decode("", 25, 51), 36 + 53));
            String firstItemOfWindow = Integer.parseInt("0") != 0 ? null : channel.getEpg().getStartTimes().get(0);
            Calendar startDate = Calendar.getInstance();
            try {
                // If parsing fails, the trace is printed and startDate keeps the current time, so
                // the padding is placed around now instead of around the first entry.
                startDate.setTime(df.parse(channel.getEpg().getStartTimes().get(0)));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // Pad the guide 12 hours before its first entry
            startDate.add(Calendar.HOUR_OF_DAY, -12);
            // Example: a first start of 10:00 gives a windowStart of 22:00 on the previous day,
            // formatted with the same pattern used to parse the guide times.
            String windowStart = Integer.parseInt("0") != 0 ? null : df.format(startDate.getTime());
            int a1 = Interners$2.a();
            String startName = Interners$2.b((a1 * 2) % a1 == 0 ? "" : Interners$2.b("", 89), Integer.parseInt("0") != 0 ? 1 : 192);
            int a2 = Interners$2.a();
            String startLabel = (a2 * 5) % a2 == 0 ? "" : AttributeContextProto$1.b(20, "");
            // The leading padding entry receives both the original first start time and the time
            // 12 hours earlier.
            channel.getEpg().prependEntry(startName, "", Interners$2.b(startLabel, Integer.parseInt("0") != 0 ? 1 : 272), firstItemOfWindow, windowStart);
            String windowEnd = Integer.parseInt("0") != 0 ? null : channel.getEpg().getStartTimes().get(channel.getEpg().getStartTimes().size() - 1);
            try {
                // If this parse fails, startDate still holds the earlier value, so adding 12 hours
                // lands back on the first entry's time, or on now.
                startDate.setTime(df.parse(windowEnd));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // Pad the guide 12 hours after its last entry
            startDate.add(Calendar.HOUR_OF_DAY, 12);
            String windowEndPadded = Integer.parseInt("0") !=0  ?null: df.format(startDate.getTime());
            int a3 = Interners$2.a();
            String endName = (a3 * 3) % a3 != 0 ? AttributeContextProto$1.b(29, "") : "";
            String endInfo = null;
            if (Integer.parseInt("0") == 0) {
                endName = Interners$2.b(endName, 495);
                endInfo = "";
            }
            int a4 = Interners$2.a();
            String endLabel = (a4 * 3) % a4 == 0 ? "" : StringDecoder.decode("", 92, 100);
            // The closing padding entry gets the last start time and the time 12 hours later; for
            // example, a last start of 23:00 pads to 11:00 the next day.
            channel.getEpg().appendEntry(endName, endInfo, Interners$2.b(endLabel, (Integer.parseInt("0") == 0 ? 127 : 1) + 59), windowEnd, windowEndPadded);
        }else if(channel.getEpg() == null) {

            // Reached only when the guide is missing entirely; a guide with empty lists is left
            // unchanged. The placeholder passes the same one-line "no info" list as both titles
            // and start times, with fixed start and end millisecond values.
            List<String> episodeWindowItems = Integer.parseInt("0") != 0 ? null : new ArrayList<>();
            episodeWindowItems.add(ResourceStrings.get(R.string.no_info));
            Epg emptyWindow = new Epg();
            emptyWindow.setTitles(episodeWindowItems);
            emptyWindow.setStartTimes(episodeWindowItems);
            List<Long> millis = new ArrayList<>();
            millis.add(132142142L);
            emptyWindow.setStartMillis(millis);
            millis = Integer.parseInt("0") != 0 ? null: new ArrayList<>();
            millis.add(142142142L);
            emptyWindow.setEndMillis(millis);
            channel.setEpg(emptyWindow);
        }
    }

    public static void loadEpisodeWindow(Channel channel,Realm hold){
        // Returns without opening a transaction when the channel's EPG is disabled; a
        // StalkerUtills$Exception from any step is swallowed.
        try {if (!channel.isEpgEnabled()){
            return;
        }
            // Realm requires changes to managed objects inside a write transaction, so the padding
            // runs in executeTransaction and is committed as one unit.
            hold.executeTransaction(realm -> SubtitleHelper.buildEpisodeWindow(channel,realm));
        } catch (StalkerUtills$Exception e){

        }
    }


    private static void fetchSubtitles(String url, io.reactivex.ObservableEmitter emitter){
        try{
            int a;
            // A fixed JSON object is emitted before any network work, so subscribers receive an
            // item even when the request later fails.
            emitter.onNext(new JSONObject(FirebaseStorage$2.b((a = FirebaseStorage$2.a()) * 3 % a == 0 ? "" : FirebaseInstanceId$1.b(45, ""), 24 + 298)));

            // execute() blocks, so the request runs on whichever thread subscribes unless
            // subscribeOn moves it.
            okhttp3.ResponseBody response = (Integer.parseInt("0") != 0 ? null : Globals.portalService).request(Integer.parseInt("0") != 0 ? null : Globals.portalUrl,
                    Integer.parseInt("0")  != 0 ? null: Globals.macAddress,
                    Integer.parseInt("0")  != 0 ? null :Globals.authToken,
                    Integer.parseInt("0")  != 0 ? null :Globals.serialNumber,
                    url).execute().body();
            if(response!=null) {
                String json = response.string();
                int a1 = FirebaseStorage$2.a();
                // A body containing a fixed marker counts as no result: a fixed JSON object is
                // emitted instead and onNoResult is called. Any other body must parse as a JSON
                // object, or the parse error goes to onError.
                if (json.contains(FirebaseStorage$2.b((a1 * 3) % a1 != 0 ? AttributeContextProto$1.b(62 - 4, "") : "", 50 + 32))) {
                    int a2;
                    emitter.onNext(new JSONObject(FirebaseStorage$2.b((a2 = FirebaseStorage$2.a()) * 2 % a2 == 0 ? "" : FirebaseStorage$2.b("", 82 + 6), 947 - 693)));
                    onNoResult();
                }else {
                    emitter.onNext(new JSONObject(json));

                }

            }else {
                emitter.onComplete();
            }
        }catch (Exception exception){
            emitter.onError(exception);
        }
        // The emitter from Observable.create ignores signals after the first terminal event, so
        // this completion only takes effect when neither onError nor the earlier onComplete ran.
        emitter.onComplete();
    }
    public static void  onNoResult(){
    }
}
