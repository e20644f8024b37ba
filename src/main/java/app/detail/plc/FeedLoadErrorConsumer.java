/*
 * Rx error consumer for the feed load that sends status 2 first and logs the failure afterwards,
 * under the same tag as FeedErrorConsumer.
 */
package app.detail.plc;

import com.kwai.logger.KwaiLog;
import com.kwai.robust.PatchProxy;

import app.rx.Consumer2;
import java.util.Arrays;
import io.reactivex.subjects.PublishSubject;

public final class FeedLoadErrorConsumer<T> implements Consumer2 {
    public final ContentLoadPresenter presenter;

    public FeedLoadErrorConsumer(ContentLoadPresenter contentLoadPresenter) {
        this.presenter = contentLoadPresenter;
    }

    @Override
    public void accept(Object o) {
        Throwable th = (Throwable) o;
        if (!PatchProxy.applyVoidOneRefs(th, this, FeedLoadErrorConsumer.class, "1")) {
            PublishSubject<Integer> dataStatusPublisher = this.presenter.getDataStatusPublisher();
            // The publisher is null-checked because the presenter's getter is declared nullable;
            // without one, only the log line is written.
            if (dataStatusPublisher != null) {
                dataStatusPublisher.onNext(2);
            }
            KwaiLog.e("MeldeRioFeedDataHandlerPresenter", th.getMessage() + ' ' + Arrays.toString(th.getStackTrace()));
        }
    }
}
