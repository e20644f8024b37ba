/*
 * Runnable that, when run, hands the captured NsrNode to R on this$0, the enclosing instance of
 * the captured c_2$a.
 */
package app.nsr.core;

import com.facebook.react.views.nsr.uimanager.c_2$a;

public final class ResultDispatchTask implements Runnable {
    public final c_2$a owner;
    public final NsrNode node;

    public ResultDispatchTask(c_2$a callback, NsrNode nsrNode) {
        this.owner = callback;
        this.node = nsrNode;
    }

    @Override
    public final void run() {
        c_2$a nsr = this.owner;
        NsrNode nsrNode = this.node;
        nsr.this$0.R(nsrNode);
    }
}
