package share.panel;

import java.util.concurrent.Callable;

/**
 * The deferred source of withProgressDialog: its consumers dismiss the manager's progress dialog.
 */
public abstract class DismissProgressHandler implements Callable {
    public final SharePanelManager manager;

    public DismissProgressHandler(SharePanelManager manager) {
        this.manager = manager;
    }
}
