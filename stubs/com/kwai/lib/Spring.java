// Stand-in for the Kwai Spring SDK: keeps the pending result callbacks by tag.
package com.kwai.lib;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class Spring {
    public static final Spring INSTANCE = new Spring();
    private final Map<String, Function1<Boolean, Unit>> callbacks = new ConcurrentHashMap<>();

    public Map<String, Function1<Boolean, Unit>> getCallbacks() {
        return callbacks;
    }
}
