package home.launch.trace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import plugin3.ServiceLocator;

@RunWith(RobolectricTestRunner.class)
public class HomeLaunchInfoRecorderTest {

    private static JsonObject homePage(String log) {
        return JsonParser.parseString(log).getAsJsonObject().getAsJsonObject("homeLaunchPhase")
                .getAsJsonObject("homePageInit").getAsJsonObject("extra");
    }

    // The home page's launch extras go out with the next launch log flush, beside the feed request
    // stats; once the flush's reset has run, the next log starts afresh.
    @Test
    public void aFlushCarriesTheHomeExtrasAndThenStartsAfresh() {
        HomeLaunchInfoRecorder recorder = ServiceLocator.get(141591655);
        recorder.getHomePageExtras().put("initTab", "hot");

        JsonObject home = homePage(recorder.flushLog());
        assertEquals("hot", home.get("initTab").getAsString());
        assertEquals(0, home.getAsJsonArray("feedsReqStat").size());

        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(homePage(recorder.flushLog()).has("initTab"));
    }
}
