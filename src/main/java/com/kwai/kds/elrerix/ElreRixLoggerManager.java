/*
 * Keeps one process-wide InitParams in a lazily created singleton so view code can log events
 * through it. setInitParams must run before getInitParams, which throws IllegalArgumentException
 * while the field is still null; the render view manager relies on this when it logs effect load
 * results.
 */
package com.kwai.kds.elrerix;

import androidx.annotation.NonNull;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import effectview.InitParams;

public final class ElreRixLoggerManager {
    /**
     * Holder idiom: the JVM creates INSTANCE on first access to this nested class, so getInstance
     * is lazy without any locking.
     */
    public static final class InstanceHolder {
        public static final com.kwai.kds.elrerix.ElreRixLoggerManager INSTANCE = new com.kwai.kds.elrerix.ElreRixLoggerManager();
    }

    public static com.kwai.kds.elrerix.ElreRixLoggerManager getInstance() {
        return com.kwai.kds.elrerix.ElreRixLoggerManager.InstanceHolder.INSTANCE;
    }

    public InitParams initParams;

    public ElreRixLoggerManager() {

    }

    @NonNull
    public InitParams getInitParams() throws Exception {
        Object apply = PatchProxy.apply(this, com.kwai.kds.elrerix.ElreRixLoggerManager.class, "1");
        if (apply != PatchProxyResult.class) {
            return (InitParams) apply;
        }

        InitParams initParams = this.initParams;
        if (initParams == null) {
            throw new IllegalArgumentException("InitParams cannot be null! Please " +
                    "invoke ElreRixLoggerManager.get().initialize() first!");
        }
        return initParams;
    }

    public void setInitParams(InitParams initParams) {
        this.initParams = initParams;
    }
}
