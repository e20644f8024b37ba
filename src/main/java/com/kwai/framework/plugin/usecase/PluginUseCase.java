package com.kwai.framework.plugin.usecase;

/**
 * Plugin operations started from the app; the status reports it hands out name it as their owner.
 */
public class PluginUseCase {
}
