package com.kwai.framework.init;

import app.init.InitLifecycle;
import initmodule.InitModule;

import java.util.List;

import launch.InitConfig;
import startup.InitEvent;

/**
 * An init module: execute runs init, then onExecute, when the module is enabled; a module may replace execute.
 * The init host has onLaunchFinish run once the launch has finished (registerLaunchFinish).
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
        return getInitOrder();
    }

    /** The module's place in the init order; 0 unless the module names one. */
    public int getInitOrder() {
        return 0;
    }

    /** The stage of the start that the module belongs to; 0 unless the module names one. */
    public int getStage() {
        return 0;
    }

    public boolean isEnabled() {
        return true;
    }

    public boolean shouldInit() {
        return true;
    }

    public void init() {
        onApplicationCreate();
        initOnApplicationCreate();
    }

    public void onApplicationCreate() {
    }

    public void onLaunchFinish(InitConfig initConfig) {
    }

    public void onForeground() {
    }

    /** Runs once every registered module of the start has run. */
    public void onAppStart() {
    }

    public void onExecute() {
    }

    public void initOnApplicationCreate() {
    }

    public void start() {
    }

    public void onEvent(InitEvent event) {
    }

    public void initOnce(InitLifecycle lifecycle) {
        execute();
    }

    @Override
    public void execute() {
        if (shouldInit() && isEnabled()) {
            init();
            onExecute();
            start();
        }
    }

    /** Has onLaunchFinish run once the launch has finished, for a module that runs; also where a module replaces execute. */
    public void registerLaunchFinish() {
        if (shouldInit() && isEnabled()) {
            LaunchFinishedNotifier.register(() -> onLaunchFinish(new InitConfig()), getClass().getName());
        }
    }
}
