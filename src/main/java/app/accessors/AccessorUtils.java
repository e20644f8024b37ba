/*
 * Static shortcuts that skip the holder's own put and get methods and work directly on its
 * AccessorRegistry, keyed either by Class or by a string name.
 */
package app.accessors;

import java.util.Set;

public final class AccessorUtils {
   
    public static Set getAllValues(final AccessorHolder holder) {
        return holder.getAccessors().getAll();
    }

    public static Object getValue(final AccessorHolder holder, final Class clazz) {
        return holder.getAccessors().get(clazz);
    }

    public static Object getValueByName(final AccessorHolder holder, String name) {
        return holder.getAccessors().getByName(name);
    }

    /**
     * Keys by the runtime class of value, so a subclass instance is stored under the subclass, not
     * under a supertype or interface; a null value throws NullPointerException from getClass().
     */
    public static void setValue(final AccessorHolder holder, Object value) {
        holder.getAccessors().put(value.getClass(), value);
    }

    public static void setValue(final AccessorHolder holder, final Class clazz, Object value) {
        holder.getAccessors().put(clazz, value);
    }

    public static void setValueByName(final AccessorHolder holder, final String key, final Object value) {
        holder.getAccessors().putByName(key, value);
    }
}
