/*
 * Declares an empty final class with no members, state or behavior.
 */
package app.fragment.rx;

public final class EmptyHolder {}
