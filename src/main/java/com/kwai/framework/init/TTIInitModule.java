package com.kwai.framework.init;

/**
 * An init module that runs before the home page reaches time-to-interactive.
 */
public abstract class TTIInitModule extends BaseInitModule {
}
