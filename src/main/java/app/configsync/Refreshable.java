/*
 * Contract for objects that reload their state through a single refresh call.
 */
package app.configsync;

public interface Refreshable {
    void refresh();
}
