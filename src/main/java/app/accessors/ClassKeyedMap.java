/*
 * Wraps a public HashMap keyed by Class; getValue returns null for a key that is absent.
 */
package app.accessors;

import java.util.HashMap;
import java.util.Map;

public class ClassKeyedMap<T> {

    public Map<Class, T> values = new HashMap();

    public T getValue(Class key) {
        return values.get(key);
    }
}
