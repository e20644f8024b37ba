/*
 * Declares an empty public class with no fields or methods.
 */
package duplicate.feed;

public class DuplicateFeedStub {
}
