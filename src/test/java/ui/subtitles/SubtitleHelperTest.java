/*
 * Exercises SubtitleHelper under Robolectric, with the Realm stub running transactions at once.
 * channel runs loadEpisodeWindow on a new Channel and returns it, so each assertion sees the guide
 * after that call: null when disabled, a single no-info placeholder when missing, or padded around
 * titled entries.
 */
package ui.subtitles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.infahash.im.cabletvstreamer.R;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import model.Channel;
import model.Epg;

import org.json.JSONException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SubtitleHelperTest {

    private static Channel channel(boolean epgEnabled, Epg epg) {
        Channel channel = new Channel();
        channel.setEpgEnabled(epgEnabled);
        channel.setEpg(epg);
        SubtitleHelper.loadEpisodeWindow(channel, new Realm());
        return channel;
    }

    private static Epg epg(List<String> titles, List<String> startTimes) {
        Epg epg = new Epg();
        // Copies into ArrayList because Epg stores the very list it is given, which a fixed-size
        // Arrays.asList list could not grow.
        epg.setTitles(new ArrayList<>(titles));
        epg.setStartTimes(new ArrayList<>(startTimes));
        return epg;
    }

    @Test
    public void guideIsLeftOffFilledOrPadded() {
        assertNull(channel(false, null).getEpg());

        Epg noInfo = channel(true, null).getEpg();
        String text = RuntimeEnvironment.getApplication().getString(R.string.no_info);
        assertEquals(Arrays.asList(text), noInfo.getTitles());
        assertEquals(Arrays.asList(text), noInfo.getStartTimes());
        // The placeholder's millisecond bounds are fixed constants, not taken from the clock.
        assertEquals(Arrays.asList(132142142L), noInfo.getStartMillis());
        assertEquals(Arrays.asList(142142142L), noInfo.getEndMillis());

        // Two titled entries become four, with the originals at indices 1 and 2, so one entry is
        // added before and one after, and the padded flag is set.
        Channel padded = channel(true, epg(Arrays.asList("News", "Film"), Arrays.asList("20261216100000", "20261216110000")));
        assertTrue(padded.isEpgPadded());
        assertEquals(4, padded.getEpg().getTitles().size());
        assertEquals(Arrays.asList("News", "Film"), padded.getEpg().getTitles().subList(1, 3));

        // A start time with no title leaves the guide unpadded, keeping its single start time.
        Channel untitled = channel(true, epg(Arrays.asList(), Arrays.asList("20261216100000")));
        assertFalse(untitled.isEpgPadded());
        assertEquals(1, untitled.getEpg().getStartTimes().size());
    }

    @Test
    public void searchFailsWithNoItem() {
        Channel channel = new Channel();
        channel.setQuery("news");
        // With only a query set, the search observable emits nothing and ends with a
        // JSONException.
        SubtitleHelper.buildSearchObservable(channel).test().assertNoValues().assertError(JSONException.class);
    }

    @Test
    public void urlIsEncodedAndStripped() {
        // For these arguments the encoded URL comes back empty, while stripMarkers returns a plain
        // URL and an empty string unchanged.
        assertEquals("", SubtitleHelper.buildEncodedUrl("news", "en", "fr"));
        assertEquals("http://localhost/a", SubtitleHelper.stripMarkers("http://localhost/a"));
        assertEquals("", SubtitleHelper.stripMarkers(""));
    }
}
