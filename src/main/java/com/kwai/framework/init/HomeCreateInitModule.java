package com.kwai.framework.init;

/**
 * An init module that belongs to the creation of the home page.
 */
public abstract class HomeCreateInitModule extends BaseInitModule {
}
