/*
 * An empty final class with no members beyond its implicit constructor.
 */
package app.util5;

public final class UnusedMarker {}
