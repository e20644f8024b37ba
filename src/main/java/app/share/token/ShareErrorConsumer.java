/*
 * Cancels the manager's interval task whenever it is given a value; the value itself is ignored.
 */
package app.share.token;

import app.rx.Consumer2;

public final class ShareErrorConsumer implements Consumer2 {
    public final ShareTokenManager manager;

    public ShareErrorConsumer(ShareTokenManager manager) {
        this.manager = manager;
    }

    @Override
    public final void accept(Object obj) {
        this.manager.cancelIntervalTask();
    }
}
