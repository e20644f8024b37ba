/*
 * Runnable that, when run, posts a CommentsEvent with Operation.UPDATE on the default EventBus,
 * carrying the activity's hash code and the fragment's photo and comment.
 */
package app.comment.action;

import android.app.Activity;

import com.velbeno.gifshow.comment.fragment.CommentsFragment;
import com.velbeno.gifshow.event.CommentsEvent;

import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

public final class CommentsEventTask implements Runnable {
    public final CommentsFragment fragment;
    public final Activity activity;

    public CommentsEventTask(CommentsFragment commentsFragment, Activity activity) {
        this.fragment = commentsFragment;
        this.activity = activity;
    }

    @Override
    public final void run() {
        CommentsFragment commentsFragment = this.fragment;
        Activity activity = this.activity;
        int i = CommentsFragment.sPageIndex;
        // Throws NullPointerException when fragment is null, before anything is posted.
        Objects.requireNonNull(commentsFragment);
        // activity must be non-null too, since hashCode() is called on it; the event identifies
        // the activity by that number, not by reference.
        EventBus.getDefault().post(new CommentsEvent(activity.hashCode(),
                commentsFragment.mPhoto, commentsFragment.mCommentParams.mComment, CommentsEvent.Operation.UPDATE));
    }
}
