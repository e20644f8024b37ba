/*
 * Passes each DefaultLifecycleObserver callback it receives on to every observer in a
 * LinkedHashSet, in insertion order. The set is made on first access through LinkedHashSetFactory
 * and held in lazyObservers. Each of the six callbacks locks on that set while iterating, so other
 * code that synchronizes on getObservers() before changing the set cannot change it mid-loop.
 */
package com.kwai.component.photo.detail.core.util;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.Iterator;
import java.util.LinkedHashSet;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;
import kotlin.LazyKt;

// Forwards every lifecycle event to each observer in the set.
public final class ActivityLifeCircleBundle implements DefaultLifecycleObserver {

    /**
     * Lazy holder whose value is built by LinkedHashSetFactory.INSTANCE.
     */
    @NotNull
    public Lazy lazyObservers;

    public ActivityLifeCircleBundle() {
        if (PatchProxy.applyVoid(this, ActivityLifeCircleBundle.class, "1")) {
            return;
        }
        // Only the holder is assigned here; no set exists until getObservers is first called.
        this.lazyObservers = LazyKt.lazy(LinkedHashSetFactory.INSTANCE);
    }

    /**
     * Returns the same set on every call once it exists. The object locked on and the object
     * iterated are therefore always one and the same.
     */
    public final LinkedHashSet<DefaultLifecycleObserver> getObservers() {
        Object apply = PatchProxy.apply(this, ActivityLifeCircleBundle.class, "2");
        return apply != PatchProxyResult.class ? (LinkedHashSet) apply : (LinkedHashSet) this.lazyObservers.getValue();
    }


    @Override
    public void onCreate(@NotNull LifecycleOwner owner) {
        if (PatchProxy.applyVoidOneRefs(owner, this, ActivityLifeCircleBundle.class, "3")) {
            return;
        }
        Intrinsics.checkNotNullParameter(owner, "owner");
        // With an empty set nothing is called. An exception from one observer ends the loop, and
        // the observers after it miss this event.
        synchronized (getObservers()) {
            Iterator<DefaultLifecycleObserver> it = getObservers().iterator();
            while (it.hasNext()) {
                // Observers run while the set's monitor is held, so another thread that
                // synchronizes on the set waits until all of them return.
                it.next().onCreate(owner);
            }
        }
    }

    @Override
    public void onStart(@NotNull LifecycleOwner owner) {
        if (PatchProxy.applyVoidOneRefs(owner, this, ActivityLifeCircleBundle.class, "4")) {
            return;
        }
        Intrinsics.checkNotNullParameter(owner, "owner");
        synchronized (getObservers()) {
            Iterator<DefaultLifecycleObserver> it = getObservers().iterator();
            while (it.hasNext()) {
                it.next().onStart(owner);
            }
        }
    }

    @Override
    public void onResume(@NotNull LifecycleOwner owner) {
        if (PatchProxy.applyVoidOneRefs(owner, this, ActivityLifeCircleBundle.class, "5")) {
            return;
        }
        Intrinsics.checkNotNullParameter(owner, "owner");
        synchronized (getObservers()) {
            Iterator<DefaultLifecycleObserver> it = getObservers().iterator();
            while (it.hasNext()) {
                it.next().onResume(owner);
            }
        }
    }

    @Override
    public void onPause(@NotNull LifecycleOwner owner) {
        if (PatchProxy.applyVoidOneRefs(owner, this, ActivityLifeCircleBundle.class, "6")) {
            return;
        }
        Intrinsics.checkNotNullParameter(owner, "owner");
        synchronized (getObservers()) {
            Iterator<DefaultLifecycleObserver> it = getObservers().iterator();
            while (it.hasNext()) {
                it.next().onPause(owner);
            }
        }
    }

    @Override
    public void onStop(@NotNull LifecycleOwner owner) {
        if (PatchProxy.applyVoidOneRefs(owner, this, ActivityLifeCircleBundle.class, "7")) {
            return;
        }
        Intrinsics.checkNotNullParameter(owner, "owner");
        synchronized (getObservers()) {
            Iterator<DefaultLifecycleObserver> it = getObservers().iterator();
            while (it.hasNext()) {
                it.next().onStop(owner);
            }
        }
    }

    @Override
    public void onDestroy(@NotNull LifecycleOwner owner) {
        if (PatchProxy.applyVoidOneRefs(owner, this, ActivityLifeCircleBundle.class, "8")) {
            return;
        }
        Intrinsics.checkNotNullParameter(owner, "owner");
        synchronized (getObservers()) {
            Iterator<DefaultLifecycleObserver> it = getObservers().iterator();
            while (it.hasNext()) {

                // Observers get onDestroy in the same insertion order as onCreate. Nothing removes
                // them here, so the set still holds them afterwards.
                it.next().onDestroy(owner);

            }
        }
    }
}
