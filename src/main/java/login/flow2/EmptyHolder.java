/*
 * Declares a final class with no members and no behaviour.
 */
package login.flow2;

public final class EmptyHolder {
}
