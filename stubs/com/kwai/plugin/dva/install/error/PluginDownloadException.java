// Stands in for the Dva plugin SDK's PluginDownloadException: a plugin download failure with its error code.
package com.kwai.plugin.dva.install.error;

public class PluginDownloadException extends Exception {
    private final int code;

    public PluginDownloadException(int code) {
        this(code, "plugin download failed: " + code);
    }

    public PluginDownloadException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
