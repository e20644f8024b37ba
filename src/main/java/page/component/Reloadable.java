/*
 * Implemented by BasePageComponent and called through PageEventForwarder.refresh.
 */
package page.component;

public interface Reloadable {
    void refresh();
}
