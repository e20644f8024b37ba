/*
 * Holder class with no members; it declares nothing that other code can call.
 */
package app.bottomsheet;

public final class SheetHelper {
}
