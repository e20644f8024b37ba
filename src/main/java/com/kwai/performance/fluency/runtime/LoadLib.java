/*
 * Declares a single static native method that takes a name and a long value.
 */
package com.kwai.performance.fluency.runtime;

import kotlin.jvm.JvmStatic;

public final class LoadLib {
    public static final LoadLib INSTANCE = new LoadLib();

    @JvmStatic
    public static final native void ensureConfigBlocker(String name, long value);
}
