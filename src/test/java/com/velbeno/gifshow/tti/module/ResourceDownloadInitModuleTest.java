package com.velbeno.gifshow.tti.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.kuaishou.gifshow.network.degrade.RequestTiming;
import com.kwai.framework.network.keyconfig.KeyConfigHost;
import com.velbeno.gifshow.util.rx.RxBus;

import java.util.ArrayList;
import java.util.List;

import app.net.sign.RequestCapture;
import app.switches.ResourceDownloadConfig;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.TestObserver;
import keyconfigmodel.BaseConfig;
import keyconfigmodel.KeyConfig;
import net.sydalor.ApiResponse2;
import plugin3.ServiceLocator;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResourceDownloadInitModuleTest {
    private RequestCapture capture;

    @After
    public void tearDown() {
        if (capture != null) {
            capture.uninstall();
        }
    }

    // Run from the init list at the app's start, the module posts the resource download switch with
    // each key config fetched: downloads stay on when the config enables them, off when it does not say.
    @Test
    public void eachKeyConfigFetchPostsTheResourceDownloadSwitch() throws InterruptedException {
        List<ResourceDownloadInitModule.Event> events = new ArrayList<>();
        Disposable subscription = RxBus.INSTANCE.toObservable(ResourceDownloadInitModule.Event.class).subscribe(events::add);

        KeyConfig config = new KeyConfig();
        config.mBaseConfig = new BaseConfig();
        config.mBaseConfig.mResourceDownloadConfig = new ResourceDownloadConfig();
        config.mBaseConfig.mResourceDownloadConfig.mEnabled = true;
        fetch(config);
        assertFalse(events.isEmpty());
        for (ResourceDownloadInitModule.Event event : events) {
            assertFalse(event.config.disabled);
            assertEquals(RequestTiming.COLD_START, event.timing);
        }
        events.clear();
        fetch(new KeyConfig());
        subscription.dispose();
        assertFalse(events.isEmpty());
        for (ResourceDownloadInitModule.Event event : events) {
            assertTrue(event.config.disabled);
        }
    }

    private void fetch(KeyConfig config) throws InterruptedException {
        if (capture != null) {
            capture.uninstall();
        }
        capture = RequestCapture.install(new ApiResponse2<>(config, 1, null, null, 0, 0), 1172164786);
        TestObserver<KeyConfig> fetched = ((KeyConfigHost) ServiceLocator.get(910572950)).requestKeyConfig(RequestTiming.COLD_START).test();
        for (int i = 0; i < 100 && !fetched.isTerminated(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        fetched.assertComplete();
    }
}
