/*
 * Supplies the ConcurrentHashMap for one InAppRegistry slot through a shared stateless instance,
 * and lets a patch registered under key "13" return the map instead.
 */
package com.kwai.inapp;

import kotlin.jvm.functions.Function0;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.inapp.push.InAppRegistry;

import java.util.concurrent.ConcurrentHashMap;

public final class ConcurrentMapProviderA implements Function0 {

    public static final ConcurrentMapProviderA INSTANCE = new ConcurrentMapProviderA();

    // Supplies a new concurrent map unless an installed patch provides one.
    @Override
    public final Object invoke() {
        InAppRegistry registry = InAppRegistry.INSTANCE;
        Object result = PatchProxy.applyWithListener(null, InAppRegistry.class, "13");
        ConcurrentHashMap map;
        // PatchProxyResult.class is the sentinel meaning no patch handled the call; without a
        // patch, each invoke builds a new empty map.
        if (result != PatchProxyResult.class) {
            map = (ConcurrentHashMap) result;
        } else {
            map = new ConcurrentHashMap<>();
            PatchProxy.onMethodExit(InAppRegistry.class, "13");
        }
        return map;
    }
}
