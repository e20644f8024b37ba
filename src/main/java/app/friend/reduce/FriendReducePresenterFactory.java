/*
 * Builds the presenter tree for the friend-reduce fragment. A switch read from the friend-block
 * service picks the reverse-remove presenter or the plain friend-reduce presenter, and either one
 * gets a lifecycle presenter added as a child before it is returned.
 */
package app.friend.reduce;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.smile.gifmaker.mvps.presenter.PresenterV2;
import com.velbeno.gifshow.relation.friend.reduce.FriendReduceFragment;
import com.velbeno.gifshow.relation.friend.reduce.FriendReduceLifecyclePresenter;

import presenter.registry.PresenterRegistry;

import friendservice.FriendBlockService;

import plugin3.ServiceLocator;

import java.util.Objects;

public final class FriendReducePresenterFactory implements PresenterRegistry.PresenterFactory {
    @Override
    public final PresenterV2 createPresenter() {
        FriendReduceFragment friendReduceFragment = this.fragment;
        int id = FriendReduceFragment.ID;
        // A null fragment fails here with NullPointerException before the proxy or the service is
        // touched.
        Objects.requireNonNull(friendReduceFragment);
        // A non-sentinel proxy result is returned directly as the presenter, skipping both
        // branches and the exit call.
        Object apply = PatchProxy.applyWithListener(friendReduceFragment, FriendReduceFragment.class, "3");
        if (apply != PatchProxyResult.class) {
            return (PresenterV2) apply;
        }
        if (((FriendBlockService) ServiceLocator.getService(-1578665399)).isReverseRemoveEnabled()) {
            ReverseRemovePresenter presenter = new ReverseRemovePresenter();
            presenter.add(new FriendReduceLifecyclePresenter());
            // onMethodExit pairs with the applyWithListener call on each branch that builds a
            // presenter.
            PatchProxy.onMethodExit(FriendReduceFragment.class, "3");
            return presenter;
        } else {
            com.velbeno.gifshow.relation.friend.reduce.FriendReducePresenter presenter = new com.velbeno.gifshow.relation.friend.reduce.FriendReducePresenter();
            presenter.add(new FriendReduceLifecyclePresenter());
            PatchProxy.onMethodExit(FriendReduceFragment.class, "3");
            return presenter;
        }

    }

    public FriendReducePresenterFactory(FriendReduceFragment friendReduceFragment) {
        this.fragment = friendReduceFragment;
    }

    public final FriendReduceFragment fragment;
}
