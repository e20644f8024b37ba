// Stands in for the Dva plugin SDK's PluginInstallException: an install failure with its error code.
package com.kwai.plugin.dva.install.error;

public class PluginInstallException extends Exception {
    private final int code;

    public PluginInstallException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
