/*
 * Callback that receives a constraint's new value each time it changes.
 */
package app.constraint;

public interface ConstraintListener<T> {
    void onChanged(final T value);
}
