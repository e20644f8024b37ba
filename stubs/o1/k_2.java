// Stands in for an obfuscated library value holder (o1.k_2<T>) that a feed host keeps in an AtomicReference; its callers read no member of it.
package o1;

public interface k_2<T> {
}
