/*
 * Receives time updates as a long while also serving as a ModalHost.
 */
package ui.callback2;

import modal.ModalHost;

public interface TimeListener extends ModalHost {

    void onTimeUpdated(long time);
}
