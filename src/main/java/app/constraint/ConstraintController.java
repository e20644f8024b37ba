/*
 * Keeps a constraint's latest value and passes each change to its registered listeners, storing
 * the value first so that listeners reading it see the new one.
 */
package app.constraint;

import java.util.LinkedHashSet;
import java.util.Set;

public abstract class ConstraintController<T> implements ConstraintListener<T> {

    public T value;

    public Set<ConstraintListener<T>> listeners = new LinkedHashSet<>();

    @Override
    public synchronized void onChanged(final T newValue) {
        value = newValue;
        synchronized (listeners) {
            for (final ConstraintListener<T> listener : listeners) {
                listener.onChanged(newValue);
            }
        }
    }
}
