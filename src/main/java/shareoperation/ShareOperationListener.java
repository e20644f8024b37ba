package shareoperation;

import com.kuaishou.proto.ds.nano.DSUserShareClientLog;

import panel.PanelConfig;

/**
 * Listens to a share's log: fills the log of the item the user picked, and is told when the log
 * is prepared and when it is finished. A subclass overrides the steps it adds fields in.
 */
public class ShareOperationListener<T> {

    /** Writes the base fields of the log: the source the share was started from. */
    public void fillShareLog(T configuration, DSUserShareClientLog log, PanelConfig.ItemInfo item, int source) {
        log.shareSource = source;
    }

    public void onLogPrepared(T configuration, DSUserShareClientLog log) {
    }

    public void onLogFinished(T configuration, DSUserShareClientLog log, boolean success) {
    }
}
