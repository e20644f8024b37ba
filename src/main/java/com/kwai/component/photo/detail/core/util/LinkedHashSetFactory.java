/*
 * Builds the empty LinkedHashSet of lifecycle observers that ActivityLifeCircleBundle's lazy
 * holder stores on first use. LinkedHashSet keeps insertion order and ignores an observer added
 * twice.
 */
package com.kwai.component.photo.detail.core.util;

import androidx.lifecycle.DefaultLifecycleObserver;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.LinkedHashSet;

import kotlin.jvm.functions.Function0;

public final class LinkedHashSetFactory implements Function0<LinkedHashSet<DefaultLifecycleObserver>> {
    public static final LinkedHashSetFactory INSTANCE = new LinkedHashSetFactory();

    @Override
    public final LinkedHashSet<DefaultLifecycleObserver> invoke() {
        Object apply = PatchProxy.applyWithListener(null, ActivityLifeCircleBundle.class, "13");
        if (apply != PatchProxyResult.class) {
            return (LinkedHashSet) apply;
        }
        // Each invoke returns a new empty set. Lazy calls it once per holder, so each bundle gets
        // exactly one set.
        LinkedHashSet<DefaultLifecycleObserver> set = new LinkedHashSet<>();
        PatchProxy.onMethodExit(ActivityLifeCircleBundle.class, "13");
        return set;
    }
}
