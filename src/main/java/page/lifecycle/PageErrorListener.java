/*
 * Modal host that also receives the cause of a failure through onFailure.
 */
package page.lifecycle;

import modal.ModalHost;

public interface PageErrorListener extends ModalHost {

    void onFailure(Throwable cause);

}
