/*
 * Adds a startup module that, when the application is created, logs an event and queues itself on
 * InitScheduler as an InitModuleTask. In debug builds or on a test channel it declares
 * RetrofitInitModule as its single dependency; otherwise it uses the base class dependencies.
 */
package com.kwai.bridge.common;

import appcontext.AppContextHolder;
import app.platform.bridge.CommonBridges;
import app.platform.bridge.InitModuleTask;
import com.kwai.framework.init.BaseInitModule;
import com.kwai.framework.init.InitScheduler;
import com.kwai.framework.network.RetrofitInitModule;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.utility.SystemUtil;
import initmodule.InitModule;

import java.util.ArrayList;
import java.util.List;

public class BridgeCenterInitModule extends BaseInitModule {
    public static final int DEFAULT_VALUE = 0;

    @Override
    public void initOnApplicationCreate() {
        // When PatchProxy reports that the call is handled, the method returns at once and skips
        // the logging and scheduling below.
        if (PatchProxy.applyVoid(this, BridgeCenterInitModule.class, "1")) {
            return;
        }
        CommonBridges.getInstance().log("BridgeCenter-LazyInit", "onApplicationCreate");
        InitScheduler.add(new InitModuleTask(this));
    }

    @Override
    public List<Class<? extends InitModule>> getDependencies() {
        Object apply = PatchProxy.apply(this, BridgeCenterInitModule.class, "3");
        if (apply != PatchProxyResult.class) {
            return (List) apply;
        }
        // Either condition is enough to swap in the one-element list; a release build on a normal
        // channel falls through to the base dependencies.
        if (SystemUtil.isDebugBuild() || AppContextHolder.get().isTestChannel()) {
            List<Class<? extends InitModule>> deps = new ArrayList<>();
            deps.add(RetrofitInitModule.class);
            return deps;
        }else {
            return super.getDependencies();
        }
    }

    @Override
    public int getPriority() {
        return 20;
    }
}
