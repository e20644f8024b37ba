/*
 * Init module that, once started, listens on RxBus for HidePushEvent and InAppEvent on the main
 * thread and refetches the key config with LOGOUT or LOGIN timing by posting a FetchKeyConfigTask.
 * Its dependency list names RetrofitInitModule, and shouldInit turns it off when
 * InitGuard.shouldSkip is true. start registers its two subscribers at most once per instance,
 * guarded by the subscribed flag, and in the main process also hands ServerTimeLogger to
 * AsyncExecutor.
 */
package com.kwai.framework.network.keyconfig;

import com.kuaishou.gifshow.network.degrade.RequestTiming;
import com.kwai.async.AsyncExecutor;
import com.kwai.framework.init.BaseInitModule;
import com.kwai.framework.init.BridgeConfigMapImpl;
import com.kwai.framework.network.RetrofitInitModule;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.util.rx.RxBus;
import com.velbeno.utility.SystemUtil;

import java.util.List;

import appcontext.AppContextHolder;

import events.HidePushEvent;
import events.InAppEvent;

import initguard.InitGuard;

import initmodule.InitModule;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.collections.CollectionsKt;

public final class KeyConfigInitModule extends BaseInitModule {
    @NotNull
    public static final Companion INSTANCE = new Companion(null);
    /**
     * Set on the first start so that a second start adds no duplicate RxBus subscribers, which
     * would otherwise trigger one fetch per subscriber for every event.
     */
    public boolean subscribed;

    @Override
    @NotNull
    public List<Class<? extends InitModule>> getDependencies() {
        Object apply = PatchProxy.apply(this, KeyConfigInitModule.class, "2");
        // Unless the patch hook supplies a list, a new mutable list holding only
        // RetrofitInitModule is returned on each call.
        return apply != PatchProxyResult.class ? (List) apply : CollectionsKt.mutableListOf(new Class[]{RetrofitInitModule.class});
    }

    @Override
    public int getPriority() {
        return 21;
    }

    @Override
    public int priority() {
        return 0;
    }

    @Override
    public boolean shouldInit() {
        Object apply = PatchProxy.apply(this, KeyConfigInitModule.class, "3");
        return apply != PatchProxyResult.class ? ((Boolean) apply).booleanValue() : !InitGuard.shouldSkip();
    }

    @Override
    public void start() {
        if (!PatchProxy.applyVoid(this, KeyConfigInitModule.class, "1")) {
            // When the hook at the top returns true, this check and every step below it are
            // skipped, so subscribed stays false.
            if (!this.subscribed) {
                this.subscribed = true;
                RxBus.INSTANCE.toObservable(HidePushEvent.class, RxBus.ThreadMode.MAIN).subscribe(new LogoutEventSubscriber(this));
                RxBus.INSTANCE.toObservable(InAppEvent.class, RxBus.ThreadMode.MAIN).subscribe(new LoginEventSubscriber(this));
                // Server-time logging runs only in the main process; the two subscriptions above
                // are made in whichever process starts this module.
                if (SystemUtil.isInMainProcess(AppContextHolder.getContext())) {
                    AsyncExecutor.execute(ServerTimeLogger.INSTANCE);
                }
            }
        }
    }

    public final void fetchKeyConfig(RequestTiming requestTiming) {
        if (!PatchProxy.applyVoidOneRefs(requestTiming, this, KeyConfigInitModule.class, "6")) {
            // The fetch is not run inline; a new task carrying this timing is handed to
            // BridgeConfigMapImpl.post.
            BridgeConfigMapImpl.post(new FetchKeyConfigTask(requestTiming));
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
