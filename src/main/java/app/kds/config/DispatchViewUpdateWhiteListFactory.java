/*
 * Zero-argument function, shared as INSTANCE, that DispatchViewUpdateWhiteListHolder hands to a
 * Kotlin lazy to build the white list on first use.
 */
package app.kds.config;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DispatchViewUpdateWhiteListFactory extends Lambda<DispatchViewUpdateWhiteList> implements Function0<DispatchViewUpdateWhiteList> {
    public static final DispatchViewUpdateWhiteListFactory INSTANCE = new DispatchViewUpdateWhiteListFactory();

    public DispatchViewUpdateWhiteListFactory() {
        // Arity 0 tells the Kotlin Lambda base class that this function takes no arguments.
        super(0);
    }

    @Override
    @NotNull
    public final DispatchViewUpdateWhiteList invoke() {
        Object applyResult = PatchProxy.apply(this, DispatchViewUpdateWhiteListFactory.class, "1");
        // Unless PatchProxy supplies a replacement, each call returns a new white list holding
        // only the string WhateverEnableAll.
        return applyResult != PatchProxyResult.class ? (DispatchViewUpdateWhiteList) applyResult : new DispatchViewUpdateWhiteList(CollectionsKt.listOf("WhateverEnableAll"));
    }
}
