/*
 * Handles a finished reward request. It passes the response body, or null when the ApiResponse2
 * itself is null, to onRewardResponse. If the body carries a comment with a non-empty id, it
 * builds a QComment on the rewarded photo, authored by the current user, and posts it on RxBus
 * inside a PhotoCommentHolder. onRewardResponse runs before the comment step and runs even when
 * that step is skipped.
 */
package app.photo;

import io.reactivex.functions.Consumer;

import com.kuaishou.android.model.mix.QComment;
import com.kwai.feature.component.photofeatures.reward.model.response.RewardRequireResponse;
import com.kwai.feature.component.photofeatures.reward.presenter.BaseRewardPhotoSelectGiftWithAnimPresenter;
import com.kwai.framework.model.user.QCurrentUser;
import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.util.rx.RxBus;

import app.model8.PhotoCommentHolder;
import app.comment3.CommentItem;
import net.sydalor.ApiResponse2;
import app.user.UserConverter;
import util.text2.StringUtils;

import java.util.Objects;

public final class RewardCommentConsumer implements Consumer {
    public final BaseRewardPhotoSelectGiftWithAnimPresenter presenter;

    public RewardCommentConsumer(BaseRewardPhotoSelectGiftWithAnimPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) {
        BaseRewardPhotoSelectGiftWithAnimPresenter presenter = this.presenter;
        ApiResponse2 apiResponse = (ApiResponse2) obj;
        Objects.requireNonNull(presenter);
        presenter.onRewardResponse(apiResponse == null ? null : (RewardRequireResponse) apiResponse.body());
        // The comment step is skipped when PatchProxy handles it or when the response wrapper is
        // null.
        if (!PatchProxy.applyVoidOneRefs(apiResponse, presenter, BaseRewardPhotoSelectGiftWithAnimPresenter.class, "17") && apiResponse != null) {
            RewardRequireResponse response = (RewardRequireResponse) apiResponse.body();
            if (response != null) {
                CommentItem commentItem = response.mCommentInfo;
                // Publish the comment attached to the reward so the comment list shows it
                if (commentItem != null && !StringUtils.isEmpty(commentItem.mId)) {
                    // The author is QCurrentUser.me() converted by UserConverter. The id and text
                    // are then copied from the server comment onto the new QComment.
                    QComment commentItemQComment = presenter.photo.newComment(commentItem.mContent, null, null, UserConverter.toUser(QCurrentUser.me()));
                    commentItemQComment.mId = commentItem.mId;
                    commentItemQComment.mComment = commentItem.mContent;
                    // A server time of zero or below is treated as missing and replaced with the
                    // current time. For example, mCreated 0 gives the time of this call, while a
                    // positive value is kept as is.
                    long completeCard = commentItem.mCreated;
                    if (completeCard > 0) {
                        commentItemQComment.mCreated = completeCard;
                    } else {
                        commentItemQComment.mCreated = System.currentTimeMillis();
                    }
                    RxBus.INSTANCE.post(new PhotoCommentHolder(presenter.photo, commentItemQComment));
                }
            }
        }
    }
}
