package com.kwai.framework.init;

import android.app.Activity;

import startup.InitArgs;
import startup.InitEvent;

/**
 * An init module that runs before the home page reaches time-to-interactive.
 */
public abstract class TTIInitModule extends BaseInitModule {

    @Override
    public void execute() {
        execute(null);
    }

    public void execute(InitArgs args) {
        super.execute();
        if (shouldInit() && isEnabled()) {
            onInit(null);
        }
    }

    /** Runs when the start runs the module, after init; the event names the step of the start, none here. */
    public void onInit(InitEvent event) {
    }

    public void onActivityDestroy(Activity activity) {
    }
}
