/*
 * Rx consumer for the rank detail response that picks the first photo of the feed and reports the
 * outcome to the presenter's publishers. A usable photo sends status 1 and then the photo itself
 * on rankFeedPublisher; anything else sends only status 3.
 */
package app.detail.plc;

import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.entity.QPhoto;

import java.util.List;

import app.content.model.CommonResponse;
import app.content.model.RankDetailData;
import app.rx.Consumer2;
import io.reactivex.subjects.PublishSubject;

public final class FeedDataConsumer<T> implements Consumer2 {
    public final ContentLoadPresenter presenter;

    public FeedDataConsumer(ContentLoadPresenter contentLoadPresenter) {
        this.presenter = contentLoadPresenter;
    }

    @Override
    public void accept(Object o) {
        CommonResponse commonResponse = (CommonResponse) o;
        QPhoto qPhoto;
        List<QPhoto> mFeeds;
        RankDetailData mData;
        if (!PatchProxy.applyVoidOneRefs(commonResponse, this, FeedDataConsumer.class, "1")) {
            // A null response, null data, null feed list or empty list each yields no photo; the
            // short-circuit stops at the first null, so later getters are never called on it.
            if (commonResponse == null || (mData = (RankDetailData) commonResponse.getMData()) == null
                    || (mFeeds = mData.getMFeeds()) == null || mFeeds.isEmpty()) {
                qPhoto = null;
            } else {
                qPhoto = mFeeds.get(0);
            }
            // A photo for which hasNoCoverUrls is true counts the same as no photo.
            if (qPhoto == null || this.presenter.hasNoCoverUrls(qPhoto)) {
                PublishSubject<Integer> dataStatusPublisher = this.presenter.getDataStatusPublisher();
                if (dataStatusPublisher != null) {
                    dataStatusPublisher.onNext(3);
                }
            } else {
                PublishSubject<Integer> dataStatusPublisher2 = this.presenter.getDataStatusPublisher();
                if (dataStatusPublisher2 != null) {
                    dataStatusPublisher2.onNext(1);
                }
                PublishSubject<QPhoto> rankFeedPublisher = this.presenter.getRankFeedPublisher();
                if (rankFeedPublisher != null) {
                    rankFeedPublisher.onNext(qPhoto);
                }
            }
        }
    }
}
