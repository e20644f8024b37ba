/*
 * Ties the app's launch-finished signal to a ConstraintController through a callback registered
 * with LaunchFinishedNotifier under a named listener.
 */
package app.workmanager;

import app.constraint.ConstraintController;

import com.kwai.framework.init.LaunchFinishedNotifier;
import com.kwai.robust.PatchProxy;

/**
 * Starts as false and becomes true once the registered launch callback runs.
 */
public final class LaunchFinishedConstraint extends ConstraintController<Boolean> {
    public LaunchFinishedConstraint() {
        // When PatchProxy handles the constructor, neither the initial value nor the callback is
        // set up.
        if (PatchProxy.applyVoid(this, LaunchFinishedConstraint.class, "1")) {
            return;
        }
        onChanged(Boolean.FALSE);
        LaunchFinishedNotifier.register(new Runnable() {
            @Override
            public final void run() {
                if (PatchProxy.applyVoid(this, getClass(), "1")) {
                    return;
                }
                // The update goes through the outer instance, so the value lands on this
                // controller and not on the anonymous Runnable.
                LaunchFinishedConstraint.this.onChanged(Boolean.TRUE);
            }
        }, "LaunchFinishedConstraintListener");
    }
}
