package app.base2;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import android.os.Looper;

import com.kwai.plugin.dva.Dva;
import com.kwai.plugin.dva.repository.model.PluginConfig;
import com.velbeno.gifshow.util.LoadPolicy;

import io.reactivex.observers.TestObserver;

@RunWith(RobolectricTestRunner.class)
public class AsyncPluginManagerTest {

    private static AsyncPluginManager<Availability> manager(String module) {
        return new AsyncPluginManager<Availability>(module) {
            @Override
            public <S extends Availability> S findPlugin(Class<S> clazz) {
                return null;
            }
        };
    }

    // A remote module installs silently, then runs the listeners that waited for it, once.
    @Test
    public void aRemoteModuleInstallsAndThenRunsItsWaitingListeners() throws InterruptedException {
        Dva.instance().getPluginInstallManager().registerConfigs(
                Collections.singletonList(new PluginConfig("remote_mod", 1, "https://cdn.invalid/remote_mod.apk", "")));
        AsyncPluginManager<Availability> manager = manager("remote_mod");
        assertFalse(manager.isInstalled());
        int[] runs = new int[1];
        manager.getLoadDelegate2().addListener(() -> runs[0]++);
        assertEquals(0, runs[0]);

        TestObserver<Void> install = manager.install(LoadPolicy.SILENT).test();
        // The install runs on a background scheduler and is delivered on the main looper.
        for (int i = 0; i < 500 && install.completions() == 0 && install.errorCount() == 0; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }

        install.assertComplete();
        assertEquals(1, runs[0]);
        assertTrue(manager.isInstalled());
        assertTrue(manager.getLoadDelegate2() instanceof AsyncPluginManager.CompletedLoadDelegate);
    }

    // A module in the APK counts as installed; a plugin it cannot find fails the load instead of answering null.
    @Test
    public void aBuiltInModuleWithoutThePluginFailsTheLoad() {
        AsyncPluginManager<Availability> manager = manager("built_in_mod");
        assertTrue(manager.getLoadDelegate2() instanceof AsyncPluginManager.CompletedLoadDelegate);

        manager.getLoadDelegate2().asyncLoad(Availability.class, LoadPolicy.SILENT, null).test()
                .assertError(e -> e.getMessage().contains("not found"));
    }
}
