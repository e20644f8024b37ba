/*
 * Runs the KRN bridge's init step after CoreInitModule. execute binds the app context and shared
 * Gson, may start a bundle preload, and initializes the plugin in non-main processes once no
 * install is needed. onLaunchFinish then either preloads the plugin while an install is still
 * required, right away or queued on InitTaskQueue depending on a switch, or initializes it in the
 * main process, tells it launch has finished and may show a tip on a background thread.
 * preloadKrnFeatures is the shared preload path, logging the outcome through the two listener
 * singletons.
 */
package com.kwai.kds.krn.api.init;

import android.annotation.SuppressLint;

import appcontext.AppContextHolder;
import util.CollectionUtils;
import app.data.gson.GsonConfig;
import app.krn.plugin.KrnPluginManager;
import app.krn4.CallerContextConstants;
import app.krn4.KrnBridgeInit;
import com.kuaishou.krn.utils.KrnTipUtils;
import com.kwai.framework.init.BaseInitModule;
import com.kwai.framework.init.CoreInitModule;
import com.kwai.framework.init.InitTaskQueue;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.sdk.switchconfig.SwitchConfigManager;
import com.velbeno.utility.SystemUtil;

import java.util.List;

import krnapi.KrnPlugin;
import krn.bridge.DelegatingKrnBridge;
import krn.bridge.KrnApiService;

import launch.InitConfig;

import initmodule.InitModule;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import plugin3.ServiceLocator;

import app.common.thread.BackgroundExecutor;

/**
 * 1. 配置GsonConfig。
 * 2. 在InitTaskQueue中添加任务，调用Krn插件预加载方法。
 */
public final class KrnInitModule extends BaseInitModule {

    public final void preloadKrnFeatures() {
        if (PatchProxy.applyVoid(this, KrnInitModule.class, "3")) {
            return;
        }
        // The install result goes to the success listener and any error to the error listener, so
        // both outcomes are only logged.
        KrnPluginManager.INSTANCE
                .installPlugin2()
                .subscribe(PreloadSuccessListener.INSTANCE, PreloadErrorListener.INSTANCE);
    }

    @Override
    @NotNull
    public List<Class<? extends InitModule>> dependencies() {
        Object apply = PatchProxy.apply(this, KrnInitModule.class, "4");
        // CoreInitModule is the only dependency, so this step is ordered after it.
        return apply != PatchProxyResult.class ? (List) apply : CollectionUtils.listOf(new Class[]{CoreInitModule.class});
    }

    @Override
    @SuppressLint({"CheckResult", "RxJavaEmptyErrorConsumer"})
    public void execute() {
        if (PatchProxy.applyVoid(this, KrnInitModule.class, "1")) {
            return;
        }
        KrnApiService.INSTANCE.logInfo(CallerContextConstants.TAG, "KrnInitModule execute");
        //绑定应用上下文
        KrnBridgeInit.setContext(AppContextHolder.getContext());
        //绑定全局GSON
        KrnBridgeInit.setGson(GsonConfig.GSON);
        //准备预加载。
        if (DelegatingKrnBridge.INSTANCE.preloadBundle("execute")) {
            DelegatingKrnBridge.INSTANCE.preload("execute", true);
        }

        // While an install is required, execute skips plugin initialization; onLaunchFinish then
        // takes the preload path instead.
        if (KrnPluginManager.INSTANCE.isInstallRequired()) {
            return;
        }

        // Non-main processes initialize the plugin here; the main process does it in
        // onLaunchFinish.
        if (!SystemUtil.isInMainProcess(AppContextHolder.appContext)) {
            ((KrnPlugin) ServiceLocator.get(1307429032)).initialize();
        }
    }

    /**
     * 开屏后调用
     */
    @Override
    public void onLaunchFinish(@Nullable InitConfig launchEvent) {

        if (PatchProxy.applyVoidOneRefs(launchEvent, this, KrnInitModule.class, "2")) {
            return;
        }
        KrnApiService.INSTANCE.logInfo(CallerContextConstants.TAG, "KrnInitModule onLaunchFinish");
        if (KrnPluginManager.INSTANCE.isInstallRequired()) {
            // With the "krnColdLaunchOptimize" switch on (default off) the preload runs at once on
            // this thread; otherwise it is queued as a task.
            if (SwitchConfigManager.getInstance().getBooleanValue("krnColdLaunchOptimize", false)) {
                preloadKrnFeatures();
            } else {
                Runnable task = new PreloadTask(); // 调用krn插件预加载方法
                List<Runnable> registryRunnable = InitTaskQueue.pendingTasks;
                // The task is scheduled under the name "KrnPlugin" unless the patch check reports
                // the call handled.
                if (!PatchProxy.applyVoidObjectObjectBoolean(InitTaskQueue.class, "3", null, task, "KrnPlugin", true)) {
                    InitTaskQueue.schedule(task, "KrnPlugin", true, true);
                }
            }
            return;
        }

        // Once no install is needed, the main process initializes the plugin, and every process
        // then calls onLaunchFinished on it.
        if (SystemUtil.isInMainProcess(AppContextHolder.appContext)) {
            ((KrnPlugin) ServiceLocator.get(1307429032)).initialize();
        }
        ((KrnPlugin) ServiceLocator.get(1307429032)).onLaunchFinished();

        // The tip is shown off this thread through BackgroundExecutor, and only when shouldShowTip
        // returns true.
        if (KrnTipUtils.shouldShowTip()) {
            BackgroundExecutor.execute(ShowMessageRunnable.INSTANCE);
        }
    }

    @Override
    public int getStage() {
        return 20;
    }

    @Override
    public int priority() {
        return 100;
    }

    /**
     * Inner class so run can call preloadKrnFeatures on the enclosing module from the init queue.
     */
    final class PreloadTask implements Runnable {
        @Override
        public final void run() {
            if (PatchProxy.applyVoid(this, PreloadTask.class, "1")) {
                return;
            }
            KrnInitModule.this.preloadKrnFeatures();
        }
    }

}
