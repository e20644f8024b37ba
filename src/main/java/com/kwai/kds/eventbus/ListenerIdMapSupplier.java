/*
 * Zero-argument Kotlin function object whose invoke returns a new empty HashMap;
 * ReactNativeEventbusModule wraps it in LazyKt.lazy, so each module builds its key-to-listener-id
 * map once, on first use.
 */
package com.kwai.kds.eventbus;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.HashMap;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class ListenerIdMapSupplier extends Lambda<HashMap<String, Set<String>>>
        implements Function0<HashMap<String, Set<String>>> {

    public static final ListenerIdMapSupplier INSTANCE = new ListenerIdMapSupplier();

    public ListenerIdMapSupplier() {
        super(0);
    }

    @Override
    @NotNull
    public final HashMap<String, Set<String>> invoke() {
        Object apply = PatchProxy.apply(this, ListenerIdMapSupplier.class, "1");
        if (apply != PatchProxyResult.class) {
            return (HashMap) apply;
        }
        // Each call returns a new map, so two modules never share listener state.
        return new HashMap<>();
    }
}
