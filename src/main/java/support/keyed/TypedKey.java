/*
 * Empty key class whose instances compare by identity and whose type parameters tie each key to a
 * value type.
 */
package support.keyed;

public class TypedKey<ObjectT, ValueT> {
}
