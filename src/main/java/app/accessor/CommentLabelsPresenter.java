/*
 * Shows a comment's labels or its recommendation text beneath it. onBind shows either one only
 * when the commenter isn't the photo's author and the comment's reply-to id equals its parent
 * comment author's id, and otherwise hides both views. Labels are copied from the comment,
 * filtered with LabelVisibilityFilter, given theme colors and passed to bindLabels, which attaches
 * CommentLabelClickListener and hands a disposable that clears it to autoDispose. doBindView must
 * run before onBind, which dereferences labelsView.
 */
package app.accessor;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.kuaishou.android.model.mix.QComment;
import com.kwai.framework.model.user.User;
import com.kwai.ksquan.R;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.smile.gifmaker.mvps.presenter.PresenterV2;
import com.velbeno.gifshow.comment.fragment.CommentsFragment;
import com.velbeno.gifshow.comment.utils.Labels.CommentLabelsView;
import com.velbeno.gifshow.entity.QPhoto;

import java.util.ArrayList;
import java.util.List;

import app.base2.ValueTransformer;
import app.comment.eggs.ClearLabelClickRunnable;
import app.comment.eggs.LabelClickBinder;
import app.comment.eggs.ViewStyleUtils;
import app.comment.panel.CommentLogBuilder;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import utility.ViewBinder;
import util.ViewUtils;
import util.CollectionUtils;

public class CommentLabelsPresenter extends PresenterV2 {

    public QPhoto photo;
    public QComment comment;
    public View recommendView;
    public CommentLabelsView labelsView;
    public CommentLogBuilder pageContext;
    public CommentsFragment commentsFragment;

    @Override
    public void doInject() {
        if (PatchProxy.applyVoid(this, CommentLabelsPresenter.class, "1")) {
            return;
        }
        this.photo = (QPhoto)(Object)(this.inject(QPhoto.class));
        this.comment = (QComment)(Object)(this.inject(QComment.class));
        this.pageContext = (CommentLogBuilder)(Object)(this.inject(CommentLogBuilder.class));
        this.commentsFragment = (CommentsFragment)this.injectNamed("FRAGMENT");
    }

    @Override
    public void onBind() {
        if (PatchProxy.applyVoid(this, CommentLabelsPresenter.class, "3")) {
            return;
        }
        Object patchResult = PatchProxy.apply(this, CommentLabelsPresenter.class, "5");
        boolean isPhotoAuthor;
        if (patchResult != PatchProxyResult.class) {
            isPhotoAuthor = (Boolean)patchResult;
        } else {
            // False when either the comment's user or the photo's user is missing, otherwise the
            // two ids are compared.
            isPhotoAuthor = this.comment.getUser() != null && this.photo.getUser() != null ? TextUtils.equals((CharSequence)this.comment.getUser().getId(), (CharSequence)this.photo.getUser().getId()) : false;
        }

        // Whether the comment replies to the author of its parent comment
        boolean repliesToParentAuthor = false;
        // For the photo author's own comments this block is skipped, repliesToParentAuthor stays
        // false, and both views end up hidden.
        if (!isPhotoAuthor) {
            patchResult = PatchProxy.apply(this, CommentLabelsPresenter.class, "8");
            if (patchResult != PatchProxyResult.class) {
                repliesToParentAuthor = !(Boolean)patchResult;
            } else {
                User parentUser = (User)ValueTransformer.map(this.comment.mParent, CommentUserMapper.instance);
                String parentUserId = ValueTransformer.map(parentUser, user -> user.getId());
                // TextUtils.equals treats two nulls as equal, so if both ids come out null the
                // comment counts as replying to its parent's author.
                repliesToParentAuthor = TextUtils.equals((CharSequence)parentUserId, (CharSequence)this.comment.mReplyToUserId);
            }
        }

        if (!isPhotoAuthor && repliesToParentAuthor) {
            patchResult = PatchProxy.apply(this, CommentLabelsPresenter.class, "4");
            ArrayList<QComment.Label> labels;
            if (patchResult != PatchProxyResult.class) {
                labels = (ArrayList<QComment.Label>)patchResult;
            } else {
                labels = CollectionUtils.copyList(this.comment.mLabels);
                if (!CollectionUtils.isEmpty(labels)) {
                    // Filtering runs only on a non-empty copy, through CollectionUtils.removeIf
                    // with LabelVisibilityFilter.
                    CollectionUtils.removeIf(labels, new LabelVisibilityFilter(this));
                }
            }

            // Any label of type 1 blocks the recommendation text so the labels are shown instead.
            boolean hasWebEntryLabel = false;
            if (!CollectionUtils.isEmpty(labels)) {
                for (QComment.Label label : labels) {
                    if (1 == label.mLabelType.intValue()) {
                        hasWebEntryLabel = true;
                    }
                    this.applyLabelColors(label);
                }
            }

            if (this.recommendView != null) {
                // Example: labels of types 2 and 1 plus a non-empty mRecommendDesc still show the
                // labels, because hasWebEntryLabel is true. Only with no type-1 label and a
                // description does the text replace them.
                if (!hasWebEntryLabel && !TextUtils.isEmpty(this.comment.mRecommendDesc)) {
                    this.recommendView.setVisibility(View.VISIBLE);
                    this.labelsView.setVisibility(View.GONE);
                    ViewStyleUtils.setViewText(this.recommendView, this.comment.mRecommendDesc);
                } else {
                    this.recommendView.setVisibility(View.GONE);
                    this.labelsView.setVisibility(View.VISIBLE);
                    this.bindLabels((List)labels);
                }

                return;
            }

            // Layouts without a recommend view always show the labels view, even when the filtered
            // list is empty.
            this.labelsView.setVisibility(View.VISIBLE);
            this.bindLabels((List)labels);
            return;
        }

        this.labelsView.setVisibility(View.GONE);
        View recommendView = this.recommendView;
        if (recommendView != null) {
            recommendView.setVisibility(View.GONE);
        }
    }

    // Picks the label colors for the current theme, falling back to defaults
    private void applyLabelColors(QComment.Label label) {
        if (PatchProxy.applyVoidOneRefs(label, this, CommentLabelsPresenter.class, "6")) {
            return;
        }
        int textColor;
        int backgroundColor;
        // The light theme reads the white color fields and the dark theme reads the black ones.
        if (ViewStyleUtils.isLightTheme(getContext())) {
            textColor = label.mLabelWhiteColor;
            backgroundColor = label.mLabelBackgroundWhiteColor;
        } else {
            textColor = label.mLabelBlackColor;
            backgroundColor = label.mLabelBackgroundBlackColor;
        }
        // A zero color is treated as unset and replaced by a fixed resource color read with
        // labelsView's context. Text and background fall back independently of each other.
        if (textColor == 0) {
            textColor = ContextCompat.getColor(this.labelsView.getContext(), 2131101315);
        }
        label.mLabelColor = textColor;
        if (backgroundColor == 0) {
            backgroundColor = ContextCompat.getColor(this.labelsView.getContext(), 2131101309);
        }
        label.mLabelBackgroundColor = backgroundColor;
    }

    /**
     * The same list goes to the view and to the click listener, so a clicked position indexes the
     * label the view drew.
     */
    public final void bindLabels(List<QComment.Label> labels) {
        if (PatchProxy.applyVoidOneRefs(labels, this, CommentLabelsPresenter.class, "7")) {
            return;
        }
        this.labelsView.setLabels(labels);
        CommentLabelsView labelsView = this.labelsView;
        CommentLabelClickListener onLabelClickListener = new CommentLabelClickListener(this, labels);
        Object patchResult = PatchProxy.applyTwoRefs(labelsView, onLabelClickListener, (Object)null, LabelClickBinder.class, "4");
        Disposable disposable;
        if (patchResult != PatchProxyResult.class) {
            disposable = (Disposable)patchResult;
        } else {
            labelsView.setOnLabelClickListener(onLabelClickListener);
            // The disposable resets the view's click listener when it is disposed, and autoDispose
            // hands that reset to the presenter.
            disposable = Disposables.fromRunnable(new ClearLabelClickRunnable(labelsView));
        }

        this.autoDispose(disposable);
    }

    @Override
    public void doBindView(View root) {
        if (PatchProxy.applyVoidOneRefs(root, this, CommentLabelsPresenter.class, "2")) {
            return;
        }
        this.labelsView = (CommentLabelsView) ViewBinder.find(root, R.id.labels);
        this.recommendView = ViewBinder.find(root, R.id.comment_recommend_label);
        // Unless PatchProxy handles it, the labels view is resized to 13dp high with 9dp label
        // text, both converted to pixels with the view's context.
        if (!PatchProxy.applyVoid(this, CommentLabelsPresenter.class, "9")) {
            ViewGroup.LayoutParams layoutParams = this.labelsView.getLayoutParams();
            layoutParams.height = ViewUtils.dpToPx(this.labelsView.getContext(), 13.0F);
            this.labelsView.setLayoutParams(layoutParams);
            labelsView.setLabelTextSize(ViewUtils.dpToPx(labelsView.getContext(), 9.0F));
        }
    }

}
