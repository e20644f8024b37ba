/*
 * Module-init plugin for KRN. Once launch is done it reports launch duration, clears the
 * cold-launch flag and queues warm-up work: pre-starting the JS runtime, requesting switch config,
 * initializing the network service and preloading a layout. It is always enabled and does not keep
 * the service passed to setImpl.
 */
package app.krn.core;

import android.os.SystemClock;

import app.krn.experiment.KrnExperiments;
import app.krn.init.KdsNetworkServiceInitTask;
import app.krn.init.KrnInitializer;
import app.krn.init.KrnLaunchMetrics;
import app.krn.init.LaunchDurationReporter;
import app.krn.init.PreStartJsRuntimeTask;
import app.krn.init.SwitchConfigAsyncRequestTask;
import app.krn.init.SwitchConfigPreRequestTask;
import app.krn.launch.KrnInitModulePlugin;
import app.krn.log.KrnLogger;
import app.krn.settings.KrnSettings;
import app.krn4.KrnLogTags;
import app.krn4.KrnManager;
import app.startup.ElapsedClock;
import com.kuaishou.krn.utils.LayoutPreloader;
import com.kwai.async.AsyncExecutor;
import com.kwai.framework.init.InitTaskScheduler;
import com.kwai.robust.PatchProxy;
import com.kwai.sdk.switchconfig.SwitchConfig;

import org.jetbrains.annotations.Nullable;

import plugin3.Service2;

public class KrnInitPlugin implements KrnInitModulePlugin {
    @Override
    public void setImpl(@Nullable Service2 service2) {
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override // KrnInitModulePlugin
    public void onInitModule() {
        if (PatchProxy.applyVoid(this, KrnInitPlugin.class, "1")) {
            return;
        }
        // Only records this plugin as a call source in KrnInitializer's log.
        KrnInitializer.getInstance().logCallSource("KrnInitModulePluginImpl");
    }

    @Override // KrnInitModulePlugin
    public void preloadAfterLaunch() {
        if (PatchProxy.applyVoid(this, KrnInitPlugin.class, "2")) {
            return;
        }
        KrnInitializer krnInitializer = KrnInitializer.getInstance();
        // A patch on KrnInitializer entry "5" can replace all of the work below.
        if (PatchProxy.applyVoid(krnInitializer, KrnInitializer.class, "5")) {
            return;
        }
        // Unless a patch on KrnLaunchMetrics entry "4" runs, duration is
        // SystemClock.elapsedRealtime() minus ElapsedClock.getLaunchTime(), reported through
        // AsyncExecutor. For example, 5,500 ms minus 2,000 ms reports 3,500 ms.
        if (!PatchProxy.applyVoid(null, KrnLaunchMetrics.class, "4")) {
            long launchTime = ElapsedClock.getLaunchTime();
            long duration = SystemClock.elapsedRealtime() - launchTime;
            AsyncExecutor.submit(new LaunchDurationReporter(duration));
        }
        KrnSettings.getInstance().setColdLaunch(false);
        // If the initializer has already recorded that launch finished, the JS runtime starts
        // immediately; otherwise PreStartJsRuntimeTask is scheduled through InitTaskScheduler with
        // both option flags true.
        if (krnInitializer.launchFinished) {
            KrnManager.get().preStartJsRuntime();
        } else {
            InitTaskScheduler.scheduleWithOptions(PreStartJsRuntimeTask.INSTANCE, "KrnPreStartJsRuntime", true, true);
        }
        // The "krnNetworkOptimize" switch, false when unset, picks the path: true submits
        // SwitchConfigAsyncRequestTask straight to AsyncExecutor, false queues
        // SwitchConfigPreRequestTask with the init scheduler.
        if (SwitchConfig.getInstance().getBooleanValue("krnNetworkOptimize", false)) {
            AsyncExecutor.submit(SwitchConfigAsyncRequestTask.INSTANCE);
        } else {
            InitTaskScheduler.schedule(SwitchConfigPreRequestTask.INSTANCE, "KrnPreRequestGetSwitchConfig");
        }
        // Scheduled on every call, whichever config path ran above.
        InitTaskScheduler.schedule(KdsNetworkServiceInitTask.INSTANCE, "KdsNetworkServiceManager");
        // The layout preload runs unless the async-inflate experiment turns it off.
        if (!KrnExperiments.INSTANCE.isAsyncInflateDisabled()) {
            KrnLogger.INSTANCE.log(KrnLogTags.TAG, "async inflate layout after launch finish");
            // layout resource id, inflated ahead of first use
            LayoutPreloader.preloadAsync(2131558913);
        }
    }
}
