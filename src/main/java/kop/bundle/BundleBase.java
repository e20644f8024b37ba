/*
 * Declares an empty abstract base type with no fields or methods.
 */
package kop.bundle;

public abstract class BundleBase {
}
