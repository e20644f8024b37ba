/*
 * Declares a service-type interface with one no-argument refresh callback.
 */
package app.lifecycle2;

import plugin3.Service2;

public interface RefreshableListener extends Service2 {

    void refresh();
}
