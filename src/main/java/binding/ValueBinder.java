/*
 * Bindable base whose subclasses bind a typed value under a string key.
 */
package binding;

import bindapi.Bindable;

public abstract class ValueBinder<T> implements Bindable {
    public abstract void bindValue(T val, String key, boolean init);
}
