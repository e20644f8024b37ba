/*
 * Read side of a typed property store, where the key's value type fixes the returned type.
 */
package support.keyed;

public interface PropertyReader<ObjectT> {
    <T> T read(TypedKey<ObjectT, T> typedKey);
}
