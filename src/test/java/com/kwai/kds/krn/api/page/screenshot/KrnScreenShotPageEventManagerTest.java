package com.kwai.kds.krn.api.page.screenshot;

import static org.junit.Assert.assertEquals;

import android.net.Uri;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import app.screenshot.UriWrapper;

import com.velbeno.gifshow.util.rx.RxBus;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class KrnScreenShotPageEventManagerTest {

    // A page resumed twice without a stop in between (a dialog shown over it) hears each
    // screenshot once.
    @Test
    public void resumeAfterPauseDeliversEachScreenshotOnce() {
        KrnScreenShotPageEventManager manager = new KrnScreenShotPageEventManager();
        List<UriWrapper> shots = new ArrayList<>();
        manager.listener = shots::add;
        LifecycleOwner owner = new LifecycleOwner() {
            final LifecycleRegistry registry = new LifecycleRegistry(this);

            @Override
            public LifecycleRegistry getLifecycle() {
                return registry;
            }
        };

        manager.lifecycleObserver.onResume(owner);
        manager.lifecycleObserver.onPause(owner);
        manager.lifecycleObserver.onResume(owner);
        RxBus.INSTANCE.post(new UriWrapper(Uri.parse("content://media/1"), "screenshot"));
        ShadowLooper.idleMainLooper();

        assertEquals(1, shots.size());
        manager.disposeSubscription();
    }
}
