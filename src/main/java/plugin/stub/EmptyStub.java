/*
 * Declares an empty class with no members beyond the implicit constructor.
 */
package plugin.stub;

public class EmptyStub {
}
