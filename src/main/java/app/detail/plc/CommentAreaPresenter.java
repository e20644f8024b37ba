/*
 * Shows or hides the player's comment area and sets up what a tap on it does. doBindView has to
 * run first so that commentArea is set. setupPlayer then hides the area on rank pages. On other
 * pages it shows the area and subscribes CommentLinkConsumer to the post detail stream, and that
 * consumer installs the click listener once content arrives.
 */
package app.detail.plc;

import io.reactivex.Observable;

import android.view.View;
import android.view.ViewGroup;

import com.kwai.ksquan.R;
import com.kwai.robust.PatchProxy;

import org.jetbrains.annotations.Nullable;

public final class CommentAreaPresenter extends MeldeRioBasePresenter {
    @Nullable
    public ViewGroup commentArea;

    @Override
    public void setupPlayer() {
        if (!PatchProxy.applyVoid(this, CommentAreaPresenter.class, "1")) {
            super.setupPlayer();
            if (!PatchProxy.applyVoid(this, CommentAreaPresenter.class, "3")) {
                // Rank pages return before subscribing, so on those pages the area never gets a
                // click listener.
                if (isRankType()) {
                    ViewGroup viewGroup = this.commentArea;
                    if (viewGroup != null) {
                        viewGroup.setVisibility(View.GONE);
                        return;
                    }
                    return;
                }
                ViewGroup commentArea = this.commentArea;
                if (commentArea != null) {
                    commentArea.setVisibility(View.VISIBLE);
                }
                Observable postDetailPublisher = getPostDetailPublisher();
                if (postDetailPublisher != null) {
                    addDisposable(postDetailPublisher.subscribe(new CommentLinkConsumer(this)));
                }
            }
        }
    }

    @Override
    public void doBindView(@Nullable View view) {
        if (!PatchProxy.applyVoidOneRefs(view, this, CommentAreaPresenter.class, "2")) {
            // A null view leaves commentArea null, and every later use checks it for null.
            this.commentArea = view != null ? (ViewGroup) view.findViewById(R.id.player_comment_area) : null;
        }
    }
}
