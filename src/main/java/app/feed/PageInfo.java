/*
 * Reports a page's name, its id and whether it is active.
 */
package app.feed;

public interface PageInfo {
    String getPageName();

    String getId();

    boolean isActive();
}
