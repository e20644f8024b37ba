package app.share.im;

import com.kuaishou.proto.ds.nano.DSUserShareClientLog;

import panel.PanelConfig;
import shareoperation.ShareOperationListener;

/**
 * Hands each step of a share's log on to the listener it wraps; a subclass adds its own fields
 * around the calls. A null listener is allowed and is then skipped.
 */
public class ForwardingShareListener<T> extends ShareOperationListener<T> {
    public final ShareOperationListener<T> listener;

    public ForwardingShareListener(ShareOperationListener<T> listener) {
        this.listener = listener;
    }

    @Override
    public void fillShareLog(T configuration, DSUserShareClientLog log, PanelConfig.ItemInfo item, int source) {
        if (listener != null) {
            listener.fillShareLog(configuration, log, item, source);
        } else {
            super.fillShareLog(configuration, log, item, source);
        }
    }

    @Override
    public void onLogPrepared(T configuration, DSUserShareClientLog log) {
        if (listener != null) {
            listener.onLogPrepared(configuration, log);
        }
    }

    @Override
    public void onLogFinished(T configuration, DSUserShareClientLog log, boolean success) {
        if (listener != null) {
            listener.onLogFinished(configuration, log, success);
        }
    }
}
