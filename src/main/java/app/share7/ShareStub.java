/*
 * Declares an empty public class with no fields or methods.
 */
package app.share7;

public class ShareStub {
}
