package com.kwai.kds.krn.api.init;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.common.thread.BackgroundExecutor;
import app.init.InitHost;

import com.google.gson.JsonObject;
import com.kwai.framework.init.InitTaskQueue;
import com.kwai.sdk.switchconfig.ConfigPriority;
import com.kwai.sdk.switchconfig.SwitchConfigManager;

import io.reactivex.plugins.RxJavaPlugins;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import launch.InitConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import plugin3.ServiceLocator;

@RunWith(RobolectricTestRunner.class)
public class KrnInitModuleTest {

    private final List<Throwable> lostErrors = new ArrayList<>();

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        setColdLaunchOptimize(false);
    }

    // The start runs the KRN init module; once the launch has finished, the plugin (not installed
    // here) is put off until the main thread is idle, then its install is tried off the main thread
    // and its failure is taken by the module's own listener, not lost to RxJava.
    @Test
    public void afterTheLaunchThePluginInstallWaitsForAnIdleMainThread() throws Exception {
        KrnInitModule module = startedModule();
        RxJavaPlugins.setErrorHandler(lostErrors::add);

        module.onLaunchFinish(new InitConfig());
        Runnable queued = lastQueued();
        assertTrue(queued instanceof KrnInitModule.PreloadTask);

        shadowOf(Looper.getMainLooper()).idle();
        drainBackground();
        assertFalse(InitTaskQueue.pendingTasks.contains(queued));
        assertTrue(lostErrors.isEmpty());
    }

    // With the cold-launch switch on, the install is tried at once and nothing is queued.
    @Test
    public void theColdLaunchSwitchInstallsAtOnce() {
        KrnInitModule module = startedModule();
        RxJavaPlugins.setErrorHandler(lostErrors::add);
        setColdLaunchOptimize(true);
        int queuedBefore = InitTaskQueue.pendingTasks.size();

        module.onLaunchFinish(new InitConfig());

        assertEquals(queuedBefore, InitTaskQueue.pendingTasks.size());
        assertTrue(lostErrors.isEmpty());
    }

    private static KrnInitModule startedModule() {
        InitHost host = ServiceLocator.get(-2118755940);
        return (KrnInitModule) host.getInitTasks().stream()
                .filter(task -> task instanceof KrnInitModule).findFirst().get();
    }

    private static Runnable lastQueued() {
        synchronized (InitTaskQueue.pendingTasks) {
            return InitTaskQueue.pendingTasks.get(InitTaskQueue.pendingTasks.size() - 1);
        }
    }

    // The background executor runs its tasks one after another: a marker behind the task waits for it.
    private static void drainBackground() throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        BackgroundExecutor.execute(done::countDown);
        assertTrue(done.await(10, TimeUnit.SECONDS));
    }

    private static void setColdLaunchOptimize(boolean on) {
        JsonObject config = new JsonObject();
        config.addProperty("krnColdLaunchOptimize", on);
        SwitchConfigManager.getInstance().updateConfig(config, ConfigPriority.LOW);
    }
}
