// Stands in for the Dva plugin SDK's plugin file helpers; its callers clear oat directories inline.
package com.kwai.plugin.dva.util;

public final class PluginFileUtils {
    private PluginFileUtils() {
    }
}
