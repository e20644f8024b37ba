/*
 * Handles the feed-detail response for ContentLoadPresenter. It takes the first Content of the
 * response, follows its detail and video to a QPhoto, and reports the outcome through the
 * presenter's publishers. A missing content, a missing photo, or a photo without cover urls
 * publishes status 3. Otherwise it publishes status 1 and then the content on the post-detail
 * publisher.
 */
package app.detail.plc;

import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.entity.QPhoto;

import java.util.List;

import app.content.model.CommonResponse;
import app.content.model.Content;
import app.content.model.ContentDetail;
import app.content.model.PostDetailData;
import app.content.model.VideoInfo;
import io.reactivex.subjects.Subject;
import io.reactivex.functions.Consumer;

public final class PhotoResultConsumer<T> implements Consumer {
    /**
     * This is the presenter whose publishers and cover check are used; it is fixed at
     * construction.
     */
    public final ContentLoadPresenter presenter;

    public PhotoResultConsumer(ContentLoadPresenter presenter) {

        this.presenter = presenter;
    }

    @Override
    public void accept(Object obj) {
        CommonResponse<PostDetailData> commonResponse = (CommonResponse<PostDetailData>) obj;
        if (!PatchProxy.applyVoidOneRefs(commonResponse, this, PhotoResultConsumer.class, "1")) {

            PostDetailData mData;
            List<Content> mContents;
            Content content;
            // Any null link in the response chain, or an empty content list, leaves content null.
            // When there are several contents, only the first one is used.
            if (commonResponse == null || (mData = commonResponse.getMData()) == null || (mContents = mData.getMContents()) == null || mContents.isEmpty()) {
                content = null;
            } else {
                content = mContents.get(0);
            }
            QPhoto qPhoto = null;
            ContentDetail mContentDetail;
            VideoInfo mVideo;
            // The photo stays null if the content has no detail, no video or no feed view.
            if (!(content == null || (mContentDetail = content.getMContentDetail()) == null || (mVideo = mContentDetail.getMVideo()) == null)) {
                qPhoto = mVideo.getMFeedView();
            }
            // The photo's cover urls are checked only once content and photo are both present. The
            // status is published before the content. When a publisher is null, that publishing
            // step is skipped without error.
            if (content == null || qPhoto == null || this.presenter.hasNoCoverUrls(qPhoto)) {
                Subject<Integer> dataStatusPublisher = this.presenter.getDataStatusPublisher();
                if (dataStatusPublisher != null) {
                    dataStatusPublisher.onNext(3);
                }
            } else {
                Subject<Integer> dataStatusPublisher2 = this.presenter.getDataStatusPublisher();
                if (dataStatusPublisher2 != null) {
                    dataStatusPublisher2.onNext(1);
                }
                Subject<Content> postDetailPublisher = this.presenter.getPostDetailPublisher();
                if (postDetailPublisher != null) {
                    postDetailPublisher.onNext(content);
                }
            }
        }
    }
}
