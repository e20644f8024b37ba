package com.velbeno.gifshow.util;

import com.kwai.plugin.dva.install.error.PluginInstallException;

/**
 * A plugin module failed to load; the code is the install error's code, or -1.
 */
public class AsyncPluginLoadException extends RuntimeException {
    public AsyncPluginLoadException(String message, Throwable cause) {
        super(message, cause);
    }

    public int getCode() {
        Throwable cause = getCause();
        return cause instanceof PluginInstallException ? ((PluginInstallException) cause).getCode() : -1;
    }
}
