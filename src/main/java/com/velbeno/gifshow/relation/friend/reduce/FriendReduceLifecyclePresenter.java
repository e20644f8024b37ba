package com.velbeno.gifshow.relation.friend.reduce;

import androidx.fragment.app.Fragment;

import com.smile.gifmaker.mvps.presenter.PresenterV2;

/**
 * Follows the lifecycle of the fragment that hosts the reduce-friend card.
 */
public class FriendReduceLifecyclePresenter extends PresenterV2 {
    public Fragment fragment;
}
