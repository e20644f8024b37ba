/*
 * Rx error consumer for the feed request that logs the failure's message and stack trace, then
 * sends status 2 on the data status publisher.
 */
package app.detail.plc;

import com.kwai.logger.KwaiLog;
import com.kwai.robust.PatchProxy;

import app.rx.Consumer2;
import io.reactivex.subjects.PublishSubject;
import java.util.Arrays;

public final class FeedErrorConsumer<T> implements Consumer2 {
    public final ContentLoadPresenter presenter;

    public FeedErrorConsumer(ContentLoadPresenter contentLoadPresenter) {
        this.presenter = contentLoadPresenter;
    }

    @Override
    public void accept(Object o) {
        Throwable th = (Throwable) o;
        if (!PatchProxy.applyVoidOneRefs(th, this, FeedErrorConsumer.class, "1")) {
            // Arrays.toString renders the frames as one bracketed, comma-separated list, so the
            // whole trace fits in a single log entry; the Throwable must be non-null.
            KwaiLog.e("MeldeRioFeedDataHandlerPresenter", th.getMessage() + ' ' + Arrays.toString(th.getStackTrace()));
            PublishSubject<Integer> dataStatusPublisher = this.presenter.getDataStatusPublisher();
            if (dataStatusPublisher != null) {
                dataStatusPublisher.onNext(2);
            }
        }
    }
}
