/*
 * Reacts to each comment position event by scheduling a HighlightBubbleRunnable for that position
 * on the fragment, to run one second later. Any pending runnable is cancelled first, so a burst of
 * events within 1000 ms leaves only the last position to run.
 */
package comment.panel;

import io.reactivex.functions.Consumer;

import com.kwai.robust.PatchProxy;

import java.util.Objects;

import util.ThreadUtils;
import commentlist.CommentListPresenter;

public final class DelayedRefreshConsumer implements Consumer {
    public final CommentPanelFragment fragment;

    @Override
    public final void accept(Object o) {
        CommentPanelFragment fragment = this.fragment;
        CommentListPresenter.PositionEvent event = (CommentListPresenter.PositionEvent) o;
        Objects.requireNonNull(fragment);
        Class<CommentPanelFragment> fragmentClass = CommentPanelFragment.class;
        int position = event.position;
        // When PatchProxy.applyVoidInt returns true, the call counts as handled and nothing is
        // scheduled.
        if (!PatchProxy.applyVoidInt(fragmentClass, "3", fragment, position)) {
            Runnable pendingRunnable = fragment.bubbleRunnable;
            if (pendingRunnable != null) {
                ThreadUtils.removeCallbacks(pendingRunnable);
            }
            fragment.bubbleRunnable = new HighlightBubbleRunnable(fragment, position);
            ThreadUtils.postDelayed(fragment.bubbleRunnable, 1000L);
        }
    }

    public DelayedRefreshConsumer(CommentPanelFragment fragment) {
        this.fragment = fragment;
    }
}
