package evmero.report;

import static org.junit.Assert.assertEquals;

import com.kuaishou.protobuf.log.nano.ClientLog;
import com.kwai.kanas.LifecycleCallbacks;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import appcontext.AppContextHolder;
import eventlog.EventConfig;

@RunWith(RobolectricTestRunner.class)
public class EventBuilderTest {

    @After
    public void tearDown() {
        AppContextHolder.patchVersion = "";
    }

    // Each reported event's app package carries the installed hot-fix patch's version.
    @Test
    public void anEventsAppPackageCarriesTheHotfixPatchVersion() {
        AppContextHolder.patchVersion = "12.3.40-p2";
        EventBuilder builder = new EventBuilder(RuntimeEnvironment.getApplication(),
                new EventConfig.Builder().build(), new LifecycleCallbacks(null));

        ClientLog.ReportEvent event = builder.newBaseEvent();

        assertEquals("12.3.40-p2", event.commonPackage.appPackage.hotfixPatchVersion);
    }
}
