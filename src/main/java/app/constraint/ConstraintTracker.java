/*
 * Keeps a shared registry of constraint controllers and of workers with the constraint values they
 * require, and cancels a worker's active task once a change leaves all of its required values
 * matched. addController registers a controller and attaches a listener to it. On each change,
 * that listener scans every tracked worker, skips workers not keyed on the changed controller's
 * class, and checks the rest with matchesConstraints against the controllers' current values.
 */
package app.constraint;

import com.smilehacker.workmanager.ext.ConstraintWorker;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.CancellationException;

import org.jetbrains.annotations.NotNull;

public final class ConstraintTracker {
    /**
     * Weak keys let an entry drop out once nothing else holds the worker; each value maps a
     * controller class to the value that controller must hold.
     */
    public static final WeakHashMap<ConstraintWorker, Map<Class<? extends ConstraintController<?>>, ?>> workerConstraints = new WeakHashMap<>();

    /**
     * matchesConstraints looks controllers up here by exact class; if two controllers share a
     * class, whichever the set iterates first is used.
     */
    public static final Collection<ConstraintController<?>> controllers = new HashSet<>();

    public static final ConstraintTracker instance = new ConstraintTracker();

    public final <T> void addController(@NotNull final ConstraintController<T> constraintController) {
        controllers.add(constraintController);

        // Runs after the controller has stored the new value, so the match check below already
        // sees it.
        ConstraintListener<T> listener = new ConstraintListener<T>() {
            @Override
            public void onChanged(T any) {
                synchronized (workerConstraints) {
                    for (Map.Entry<ConstraintWorker, Map<Class<? extends ConstraintController<?>>, ?>> entry : workerConstraints.entrySet()) {
                        // only workers that depend on this controller's constraint
                        if (entry.getValue().get(constraintController.getClass()) == null) {
                            continue;
                        }
                        if (!instance.matchesConstraints(entry.getValue())) {
                            continue;
                        }
                        // all constraints are satisfied
                        ConstraintWorker worker = entry.getKey();
                        // A null key or an inactive task is skipped; any error from cancel is
                        // swallowed so that the scan moves on to the next worker.
                        if (worker != null && worker.task.isActive()) {
                            try {
                                worker.task.cancel((CancellationException) null);
                            } catch (Throwable ignored) {
                                // do nothing
                            }
                        }
                    }
                }
            }
        };
        synchronized (constraintController.listeners) {
            constraintController.listeners.add(listener);
        }
    }

    /**
     * Returns false at the first required class with no registered controller, or whose controller
     * value differs by Objects.equals; an empty map returns true.
     */
    public final boolean matchesConstraints(@NotNull final Map<Class<? extends ConstraintController<?>>, ?> constraints) {
        Iterator<? extends Map.Entry<Class<? extends ConstraintController<?>>, ?>> iterator = constraints.entrySet().iterator();

        while (iterator.hasNext()) {
            final Map.Entry<Class<? extends ConstraintController<?>>, ?> entry = iterator.next();
            ConstraintController<?> matchedController = null;

            for (final ConstraintController<?> constraintController : controllers) {
                if (Objects.equals(constraintController.getClass(), entry.getKey())) {
                    matchedController = constraintController;
                    break;
                }
            }
            // Example: for constraints {NetCtl: true}, a registered NetCtl holding false returns
            // false here, and so does a NetCtl that was never registered.
            if (matchedController == null || !Objects.equals(matchedController.value, entry.getValue()))
                return false;
        }
        return true;
    }
}
