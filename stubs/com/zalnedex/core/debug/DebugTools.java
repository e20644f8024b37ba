// Stands in for the Tachikoma engine's debug tools: the devtools session and the debug helpers that the app looks up by reflection.
package com.zalnedex.core.debug;

import java.lang.reflect.Method;
import java.util.Set;

import debugconfig.DebugListener;

public final class DebugTools {

    public static KdsDevtools devtools;

    public static Class<?> consoleHandlerClass;
    public static Method sendLogMethod;
    public static Method clearMethod;

    public static Class<?> bundleUpdateHandlerClass;
    public static Method updateMethod;

    public static Class<?> debugInfoExporterClass;
    public static Method getDebugInfoMethod;

    /** Told when the debug tools are ready; null while nobody listens. */
    public static Set<DebugListener> debugListeners;

    private DebugTools() {
    }
}
