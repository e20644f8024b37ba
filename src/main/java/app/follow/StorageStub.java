/*
 * Declares an empty public class with no fields or methods.
 */
package app.follow;

public class StorageStub {
}
