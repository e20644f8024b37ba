/*
 * Write side of a typed property store, returning ReturnT so that writes can be chained.
 */
package support.keyed;

public interface PropertyWriter<ObjectT, ReturnT> {
    <T> ReturnT put(TypedKey<ObjectT, T> typedKey, T t);
}
