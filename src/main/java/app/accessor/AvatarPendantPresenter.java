/*
 * Binds the pendant image drawn over a comment author's avatar in the detail comment list.
 * doInject pulls in the photo, the comment and the named page list, doBindView finds the pendant
 * view, and onBind decides which pendant URLs to show. The current user's pendant comes from the
 * page response and another author's from the comment, with root and sub comments reading separate
 * URL arrays chosen by the constructor's flag. Without such URLs, it binds a bundled image for
 * locally created comments or the author's own pendants, then flags the comment when that fallback
 * shows something.
 */
package app.accessor;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.kuaishou.android.model.mix.QComment;
import com.kwai.framework.model.user.QCurrentUser;
import com.kwai.framework.model.user.User;
import com.kwai.ksquan.R;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.smile.gifmaker.mvps.presenter.PresenterV2;
import com.velbeno.gifshow.entity.QPhoto;
import com.velbeno.gifshow.image.KwaiImageView;
import com.velbeno.gifshow.model.CDNUrl;

import app.config4.PendantConfig;
import configstore.ConfigStore;
import app.detail.DetailPageList;
import app.model.PendantInfo;
import app.pendant.PendantUtils;
import common.ArrayUtils;
import utility.ViewBinder;

public class AvatarPendantPresenter extends PresenterV2 {
    public QPhoto photo;
    public QComment comment;
    public DetailPageList detailPageList;
    /**
     * Recomputed on every onBind by comparing the comment author's id with the signed-in user's
     * id.
     */
    public boolean isCurrentUser;
    public KwaiImageView pendantView;
    /**
     * Set by the constructor, and it picks the root or sub URL array in every pendant check below.
     */
    public boolean isRootComment;

    @Override
    public void doInject() {
        // When PatchProxy reports the call handled, injection is skipped entirely.
        if (PatchProxy.applyVoid(this, AvatarPendantPresenter.class, "2")) {
            return;
        }
        photo = inject(QPhoto.class);
        comment = inject(QComment.class);
        // Its page response carries the current user's pendant info, which onBind reads.
        detailPageList = (DetailPageList) injectNamed("DETAIL_PAGE_LIST");
    }

    @Override
    public void onBind() {
        if (PatchProxy.applyVoid(this, AvatarPendantPresenter.class, "4")) {
            return;
        }
        User user;
        // A comment without a user gets a placeholder User, so the id comparison and pendant
        // lookups below have an object to read.
        if (this.comment.getUser() == null) {
            user = new User("", "", "", "", null);
        } else {
            user = this.comment.getUser();
        }
        isCurrentUser = TextUtils.equals(user.mId, QCurrentUser.me().getId());
        // With no bound pendant view nothing happens, and mAvatarPendantShow is left untouched.
        if (this.pendantView != null) {
            Object patchResult = PatchProxy.apply(this, AvatarPendantPresenter.class, "5");
            boolean pendantShown = false;
            // Whether a comment pendant is configured for the current user or the comment author
            boolean hasCommentPendant;
            // A PatchProxy result other than the PatchProxyResult sentinel replaces the computed
            // decision.
            if (patchResult != PatchProxyResult.class) {
                hasCommentPendant = (Boolean) patchResult;
            } else {
                DetailPageList pageList;
                // True when the page-response path can't be used: not the current user, a null
                // page list, response or pendant info, or an empty URL array for this comment
                // level. Example: current user, root comment and non-empty mRootCommentPendantUrls
                // make it false, so the else branch sets hasCommentPendant to true.
                if (!isCurrentUser || (pageList = this.detailPageList) == null || pageList.getPageResponse() == null
                        || this.detailPageList.getPageResponse().mCurrentUserPendantInfo == null || (!isRootComment
                        || ArrayUtils.isEmpty(this.detailPageList.getPageResponse().mCurrentUserPendantInfo.mRootCommentPendantUrls))
                        && (isRootComment || ArrayUtils.isEmpty(this.detailPageList.getPageResponse().mCurrentUserPendantInfo.mSubCommentPendantUrls))) {
                    // Other authors are checked for a non-empty array at this comment level in the
                    // comment's own author pendant info, while the current user without a
                    // page-response pendant gets false.
                    if (!isCurrentUser) {
                        QComment comment = this.comment;
                        if (comment != null) {
                            PendantInfo authorPendantInfo = comment.mCommentAuthorPendantInfo;
                            if (authorPendantInfo != null && (isRootComment
                                    && !ArrayUtils.isEmpty(authorPendantInfo.mRootCommentPendantUrls)
                                    || !isRootComment && !ArrayUtils.isEmpty(this.comment.mCommentAuthorPendantInfo.mSubCommentPendantUrls))) {
                                hasCommentPendant = true;
                            } else {
                                hasCommentPendant = false;
                            }
                        } else {
                            hasCommentPendant = false;
                        }
                    } else {
                        hasCommentPendant = false;
                    }
                } else {
                    hasCommentPendant = true;
                }
            }
            if (hasCommentPendant) {
                KwaiImageView pendantView = this.pendantView;
                Object urlsResult = PatchProxy.apply(this, AvatarPendantPresenter.class, "6");
                // Picks the URLs in the same order as the decision above: page response for the
                // current user, author info otherwise, root or sub array by isRootComment. The
                // return skips the fallback and the mAvatarPendantShow flag.
                PendantUtils.bindPendant(pendantView,
                        urlsResult != PatchProxyResult.class ? (CDNUrl[]) urlsResult
                        : isCurrentUser
                        ? isRootComment ? this.detailPageList.getPageResponse().mCurrentUserPendantInfo.mRootCommentPendantUrls
                        : this.detailPageList.getPageResponse().mCurrentUserPendantInfo.mSubCommentPendantUrls
                        : isRootComment ? this.comment.mCommentAuthorPendantInfo.mRootCommentPendantUrls
                        : this.comment.mCommentAuthorPendantInfo.mSubCommentPendantUrls, EnableDetailCommentFilter.instance);
                return;
            }
            // Fallback path: an author with the local pendant type on a locally created comment
            // gets the bundled image, and everyone else gets their mPendants bound.
            if (PendantUtils.isLocalPendantType(user.mPendantType) && this.comment.isLocalCreated()) {
                Class<PendantUtils> utilsClass = PendantUtils.class;
                KwaiImageView pendantView = this.pendantView;
                EnableDetailCommentCheck enabledCheck = EnableDetailCommentCheck.instance;
                // Unless PatchProxy handles it, the image is shown only when a PendantConfig
                // exists and its mEnableDetailComment is true, otherwise the view is hidden.
                if (!PatchProxy.applyVoidObjectIntObject(utilsClass, "3", null, pendantView, 2131231278, enabledCheck)) {
                    PendantConfig config = ConfigStore.get(PendantConfig.class);
                    if (config != null && enabledCheck.apply(config)) {
                        pendantView.setVisibility(View.VISIBLE);
                        // The res-scheme Uri carries the resource number as its path string.
                        pendantView.bindUri(new Uri.Builder().scheme("res").path(String.valueOf(2131231278)).build(), 0, 0);
                    } else {
                        pendantView.setVisibility(View.GONE);
                    }
                }
            } else {
                PendantUtils.bindPendant(this.pendantView, user.mPendants, EnableDetailCommentGate.instance);
            }
            QComment comment = this.comment;
            EnableDetailCommentTest enabledTest = EnableDetailCommentTest.instance;
            // Re-derives whether the fallback showed anything, using the same config gate and the
            // same local-type-or-mPendants test, instead of reading the view's visibility.
            Object shownResult = PatchProxy.applyTwoRefs(comment, enabledTest, null, PendantUtils.class, "5");
            if (shownResult != PatchProxyResult.class) {
                pendantShown = (Boolean) shownResult;
            } else {
                PendantConfig config = ConfigStore.get(PendantConfig.class);
                if (config != null && comment != null && comment.mUser != null && enabledTest.apply(config)
                        && (PendantUtils.isLocalPendantType(comment.mUser.mPendantType) && comment.isLocalCreated()
                        || !ArrayUtils.isEmpty(comment.mUser.mPendants))) {
                    pendantShown = true;
                }
            }
            if (pendantShown) {
                // Only ever set to true here, so a false result leaves any earlier value on the
                // comment as it was.
                this.comment.mAvatarPendantShow = true;
            }
        }
    }

    @Override
    public void doBindView(View view) {
        if (PatchProxy.applyVoidOneRefs(view, this, AvatarPendantPresenter.class, "3")) {
            return;
        }
        pendantView = (KwaiImageView) ViewBinder.find(view, R.id.detail_comment_avatar_pendant);
    }

    /**
     * isRootComment is stored only when PatchProxy doesn't take over the constructor.
     */
    public AvatarPendantPresenter(boolean isRootComment) {
        super();
        if (PatchProxy.applyVoidBoolean(AvatarPendantPresenter.class, "1", this, isRootComment)) {
            return;
        }
        this.isRootComment = isRootComment;
    }
}
