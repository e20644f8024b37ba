/*
 * Declares no members, so any class can implement it as a type tag.
 */
package app.feed;

public interface Tag2 {
}
