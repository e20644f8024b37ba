/*
 * Tracks whether the observed lifecycle is started, setting ActivityUtils.foreground on ON_START
 * and clearing it on ON_STOP, then relays every event to each registered observer.
 */
package com.kwai.performance.monitor.base;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import org.jetbrains.annotations.NotNull;

import monitor.ActivityUtils;

public final class Monitor_ApplicationKt$registerApplicationExtension$2 implements LifecycleEventObserver {
    @Override // androidx.lifecycle.LifecycleEventObserver
    public void onStateChanged(@NotNull LifecycleOwner source, @NotNull Lifecycle.Event event) {
        switch (event) {
            case ON_START:
                ActivityUtils.foreground = true;
                break;
            case ON_STOP:
                ActivityUtils.foreground = false;
                break;
        }
        // Relayed after the flag update, so observers see the new foreground value.
        for (LifecycleEventObserver it : ActivityUtils.observers) {
            it.onStateChanged(source, event);
        }
    }
}
