package com.velbeno.gifshow.relation.friend.reduce;

import androidx.fragment.app.DialogFragment;

import app.friend.reduce.FriendReduceState;

import callback.ValueConsumer;

import com.kwai.framework.model.feed.BaseFeed;
import com.kwai.framework.model.user.User;
import com.velbeno.gifshow.activity.GifshowActivity;

/**
 * The sheet that offers to reduce (remove) a friend. Its inputs are kept in a FriendReduceState,
 * which the presenters inject under the keys below.
 */
public class FriendReduceFragment extends DialogFragment {
    /** The fragment's id, which the presenter factory reads and passes on. */
    public static final int ID = 0;

    public static final String TAG = "FriendReduceFragment";
    public static final String FRAGMENT = "FRAGMENT";
    public static final String IS_REVERSE_REMOVE = "is_reverse_remove";
    public static final String USER = "user";

    public final FriendReduceState state = new FriendReduceState();

    public FriendReduceFragment() {
        state.fragment = this;
    }

    /** Shows the sheet for user over activity; resultConsumer hears whether the friend was removed. */
    public static FriendReduceFragment show(GifshowActivity activity, User user, BaseFeed feed, boolean isManual,
            boolean isReverseRemove, boolean isResultToastEnabled, ValueConsumer<Boolean> resultConsumer) {
        FriendReduceFragment fragment = new FriendReduceFragment();
        FriendReduceState state = fragment.state;
        state.user = user;
        state.feed = feed;
        state.isManual = isManual;
        state.isReverseRemove = isReverseRemove;
        state.isResultToastEnabled = isResultToastEnabled;
        state.resultConsumer = resultConsumer;
        fragment.show(activity.getSupportFragmentManager(), TAG);
        return fragment;
    }
}
