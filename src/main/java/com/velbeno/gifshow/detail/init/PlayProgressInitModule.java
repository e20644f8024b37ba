/*
 * Startup module that runs after CoreInitModule. It preloads a service when the app environment is
 * enabled and not suppressed, then notifies the page state listener that the page has refreshed.
 */
package com.velbeno.gifshow.detail.init;

import appenv.AppEnvConfig;

import collect.ListUtils;

import com.kwai.framework.init.CoreInitModule;
import com.kwai.framework.init.TTIInitModule;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import initmodule.InitModule;

import startup.InitArgs;

import java.util.List;

import pagelistener.PageStateListener;

import plugin3.ServiceLocator;

import preload.ServicePreloader;

public class PlayProgressInitModule extends TTIInitModule {

    @Override
    public List<Class<? extends InitModule>> getDependencies() {
        Object apply = PatchProxy.apply(this, PlayProgressInitModule.class, "3");
        if (apply != PatchProxyResult.class) {
            return (List) apply;
        }
        // Declaring CoreInitModule as a dependency makes it run before this module.
        return ListUtils.listOf(CoreInitModule.class);
    }

    @Override
    public void execute(InitArgs task) {
        if (PatchProxy.applyVoidOneRefs(task, this, PlayProgressInitModule.class, "1")) {
            return;
        }


        // The preload needs three conditions: the patch hook must not take over, the environment
        // must be enabled, and it must not be suppressed. The refresh notice below runs in either
        // case.
        if (!PatchProxy.applyVoid(this, PlayProgressInitModule.class, "2") &&
                AppEnvConfig.enabled && !AppEnvConfig.suppressed) {
            ServicePreloader.preload(-1917741477);
        }

        ((PageStateListener) ServiceLocator.get(-647739804)).onRefreshed();
    }

    @Override
    public int getPriority() {
        return 28;
    }
}
