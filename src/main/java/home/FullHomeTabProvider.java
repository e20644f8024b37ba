/*
 * Subtype of HomeTabProvider that adds no members of its own.
 */
package home;

public interface FullHomeTabProvider extends HomeTabProvider {
}
