/*
 * Single-method interface for an object that can be asked to refresh.
 */
package app.jalratra;

public interface Refreshable {
    void refresh();
}
