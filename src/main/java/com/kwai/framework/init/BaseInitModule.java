package com.kwai.framework.init;

import initmodule.InitModule;

import java.util.List;

/**
 * An init module: execute runs init, then onExecute, when the module is enabled; a module may replace execute.
 */
public abstract class BaseInitModule implements InitModule {

    @Override
    public int getPriority() {
        return order();
    }

    public int order() {
        return priority();
    }

    public List<Class<? extends InitModule>> getDependencies() {
        return dependencies();
    }

    public int priority() {
        return 0;
    }

    public boolean isEnabled() {
        return true;
    }

    public boolean shouldInit() {
        return true;
    }

    public void init() {
    }

    public void onExecute() {
    }

    @Override
    public void execute() {
        if (shouldInit() && isEnabled()) {
            init();
            onExecute();
        }
    }
}
