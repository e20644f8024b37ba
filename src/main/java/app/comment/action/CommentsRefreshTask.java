/*
 * Runnable that scrolls the comments list to the pending item if one exists, otherwise to the
 * first item if the list has any, and otherwise does nothing.
 */
package app.comment.action;

import com.velbeno.gifshow.comment.fragment.CommentsFragment;

public final class CommentsRefreshTask implements Runnable {
    public final CommentsFragment fragment;

    public CommentsRefreshTask(CommentsFragment commentsFragment) {
        this.fragment = commentsFragment;
    }

    @Override
    public final void run() {
        CommentsFragment commentsFragment = this.fragment;
        // A pending item takes priority even when the list also has items.
        if (commentsFragment.mListHelper.getPendingItem() != null) {
            commentsFragment.mListHelper.scrollToPendingItem(true, false);
        } else if (commentsFragment.mListHelper.hasItems()) {
            commentsFragment.mListHelper.scrollToFirst(true, false);
        }
    }
}
