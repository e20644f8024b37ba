package plugin.config;

import static org.junit.Assert.*;

import android.app.Application;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.kwai.framework.plugin.PluginConfigManager;
import com.kwai.framework.plugin.usecase.PluginConfigReadyInterceptor;

import io.reactivex.Single;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class PluginDataProviderTest {

    // Another process waits for the main process's plugin config through the manifest's provider:
    // the plugin/config uri holds the caller until the app's plugin init opens the latch and then
    // answers this build's version name, so the wait succeeds; any other uri answers "invalid" and
    // the wait fails with that type.
    @Test
    public void theConfigUriAnswersTheVersionOnceInitIsDoneAndOthersAreInvalid() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PluginConfigReadyInterceptor interceptor = new PluginConfigReadyInterceptor(app);
        String base = "content://" + app.getPackageName() + ".plugin.data.provider/";
        Uri config = Uri.parse(base + "plugin/config");

        try {
            Single.create(new MainProcessInitWaiter(interceptor, Uri.parse(base + "plugin/other"))).blockingGet();
            fail("an unknown path must fail the wait");
        } catch (RuntimeException e) {
            assertEquals("waitMainProcessInit get type failed! type=invalid", e.getMessage());
        }

        // The app's start runs the plugin init module, whose async setup (DvaAsyncInitTask) opens
        // the latch; after that the config uri answers at once.
        assertTrue("the plugin init opens the latch", PluginConfigManager.INSTANCE.getInitLatch().await(20, TimeUnit.SECONDS));
        assertEquals(PluginDataProvider.versionName, app.getContentResolver().getType(config));

        Single.create(new MainProcessInitWaiter(interceptor, config)).blockingGet();
    }
}
