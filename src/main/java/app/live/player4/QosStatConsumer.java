/*
 * RxJava Consumer that casts each emitted value to String and passes it to
 * LiveQosReporter.reportQosSlice, together with the flag and feed context fixed at construction.
 */
package app.live.player4;

import io.reactivex.functions.Consumer;

import com.velbeno.gifshow.log.model.FeedLogCtx;

public final class QosStatConsumer implements Consumer {
    public final boolean dir;
    public final FeedLogCtx ctx;

    @Override
    public final void accept(Object value) {
        boolean dir = this.dir;
        FeedLogCtx ctx = this.ctx;
        String qosInfo = (String) value;
        LiveQosReporter.reportQosSlice(qosInfo, dir, ctx);
    }

    public QosStatConsumer(boolean dir, FeedLogCtx ctx) {
        this.dir = dir;
        this.ctx = ctx;
    }
}
