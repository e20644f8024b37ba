package com.kwai.framework.init;

import startup.InitArgs;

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
    }
}
