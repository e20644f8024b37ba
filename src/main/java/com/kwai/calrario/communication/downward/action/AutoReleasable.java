/*
 * Removes an action from an ActionHandle once, either when release is called or when the given
 * Lifecycle is destroyed. The constructor registers this object as an observer, onDestroy forwards
 * to release, and release removes the action by actionId, clears the handle and unregisters the
 * observer. The handle field is the only changing state: null means released, so later release
 * calls do nothing.
 */
package com.kwai.calrario.communication.downward.action;

import app.tabaction.ActionHandle;
import action.ActionId;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.kwai.robust.PatchProxy;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.resource.Releasable;

import kotlin.jvm.internal.Intrinsics;

public final class AutoReleasable implements Releasable, DefaultLifecycleObserver {
    @Nullable
    public ActionHandle actionHandle;
    @NotNull
    public final ActionId<?> actionId;
    @NotNull
    public final Lifecycle lifeCycle;

    public AutoReleasable(@Nullable ActionHandle actionHandle, @NotNull ActionId<?> actionId, @NotNull Lifecycle lifeCycle) {
        Intrinsics.checkNotNullParameter(actionId, "actionId");
        Intrinsics.checkNotNullParameter(lifeCycle, "lifeCycle");
        this.actionHandle = actionHandle;
        this.actionId = actionId;
        this.lifeCycle = lifeCycle;
        // Registering here lets destruction of the lifecycle trigger release with no further
        // calls.
        lifeCycle.addObserver(this);
    }

    @Override
    public boolean isReleased() {
        // A handle passed in as null counts as released from the start.
        return (this.actionHandle == null);
    }

    @Override
    public void release() {
        if (PatchProxy.applyVoid(this, AutoReleasable.class, "2")) {
            return;
        }
        ActionHandle actionHandle = this.actionHandle;
        if (actionHandle == null) {
            return;
        }
        if (actionHandle != null) {
            actionHandle.removeAction(this.actionId);
        }
        this.actionHandle = null;
        // Unregistering stops a later onDestroy from reaching release again.
        this.lifeCycle.removeObserver(this);
    }

    @Override
    public void onDestroy(@NotNull LifecycleOwner owner) {
        if (PatchProxy.applyVoidOneRefs(owner, this, AutoReleasable.class, "1")) {
            return;
        }
        Intrinsics.checkNotNullParameter(owner, "owner");
        DefaultLifecycleObserver.super.onDestroy(owner);
        this.release();
    }
}
