/*
 * Converts a ScriptValue into a Java value of type T; each implementation defines the mapping.
 */
package app.zalnedex.bridge;

import script.ScriptValue;

public interface ValueConverter<T> {

    T convert(ScriptValue value);

}
