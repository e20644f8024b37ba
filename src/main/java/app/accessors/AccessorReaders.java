/*
 * Reads one value from a service held by an AccessorHolder. Each helper looks the service up by
 * class or name and applies a caller-supplied Function to it, falling back to a default when no
 * service is found. All helpers except getBooleanByName delegate to getOrDefault, and each passes
 * the default that fits its return type.
 */
package app.accessors;

import com.google.common.base.Function;

public class AccessorReaders {

    public static <F> boolean getBoolean(final AccessorHolder holder, Class<F> clazz, Function<F, Boolean> function) {
        // FALSE only covers a missing service; if the function itself returns null, booleanValue()
        // throws NullPointerException.
        return AccessorReaders.getOrDefault(holder, clazz, function, Boolean.FALSE).booleanValue();
    }

    public static <F> boolean getBooleanByName(final AccessorHolder holder, String name, Function<F,Boolean> function) {
        Boolean result = Boolean.FALSE;
        Object service= holder.getServiceByName(name);
        if(service != null) {
            // The cast to F is unchecked and erased, so a service of another type is not caught
            // here but only once the function uses it.
            result = function.apply(((F)service));
        }

        return result.booleanValue();
    }

    public static <F> int getInt(final AccessorHolder holder, final Class<F>clazz, final Function<F,Integer> function) {
        return AccessorReaders.getOrDefault(holder, clazz, function, 0).intValue();
    }

    public static <F> long getLong(final AccessorHolder holder, final Class<F> clazz, final Function<F, Long> function) {
        return AccessorReaders.getOrDefault(holder, clazz, function, 0L).longValue();
    }

    public static <F> String getString(final AccessorHolder holder, final Class<F> clazz, final Function<F,String> function) {
        return AccessorReaders.getOrDefault(holder, clazz, function, "");
    }

    /**
     * read and getObject behave the same: they return the function's result, or null when no
     * service is registered for clazz.
     */
    public static <T, F> T read(final AccessorHolder holder, Class<F> clazz, Function<F, T> function) {
        return AccessorReaders.getOrDefault(holder, clazz, function, null);
    }

    public static <T, F> T getObject(final AccessorHolder holder, final Class<F> clazz, final Function<F, T> function) {
        return AccessorReaders.getOrDefault(holder, clazz, function, null);
    }

    /**
     * A null from getService is the only case that yields defaultValue; a found service always
     * goes to the function, and its result, null included, is returned unchanged. Example: getInt
     * with no service returns the boxed 0 passed as default, and intValue() then gives 0.
     */
    public static <T, F> T getOrDefault(AccessorHolder holder, Class<F> clazz, Function<F, T> function, T defaultValue) {
        Object service = holder.getService(clazz);
        if(service == null) {
            return defaultValue;
        }

        return function.apply(((F)service));
    }
}
