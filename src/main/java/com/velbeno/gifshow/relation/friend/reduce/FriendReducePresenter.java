package com.velbeno.gifshow.relation.friend.reduce;

import android.view.View;

import com.smile.gifmaker.mvps.presenter.PresenterV2;

import java.util.function.Consumer;

/**
 * Presents the reduce-friend action: touches count only inside clickTargetView, and the result
 * goes once to resultCallback.
 */
public class FriendReducePresenter extends PresenterV2 {
    public View clickTargetView;
    public boolean resultNotified;
    public Consumer<Boolean> resultCallback;
}
