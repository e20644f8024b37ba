package com.kwai.framework.init;

/**
 * The framework's core init module, which other modules name as their dependency.
 */
public class CoreInitModule extends BaseInitModule {
}
