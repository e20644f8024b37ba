package com.velbeno.gifshow.relation.friend.reduce;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.kwai.framework.model.feed.BaseFeed;
import com.kwai.framework.model.user.User;
import com.smile.gifmaker.mvps.presenter.PresenterV2;

import java.util.function.Consumer;

import app.base2.DimensionUtils;
import app.friend.reduce.FalseCallbackConsumer;
import app.friend.reduce.TrueCallbackConsumer;
import callback.ValueConsumer;
import friendservice.FriendBlockService;
import plugin3.ServiceLocator;
import user.name.UserDisplayNames;

/**
 * Presents the reduce-friend action: touches count only inside clickTargetView, and the result
 * goes once to resultCallback.
 */
public class FriendReducePresenter extends PresenterV2 {
    public View clickTargetView;
    public boolean resultNotified;
    public Consumer<Boolean> resultCallback;
    public User mUser;
    public BaseFeed feed;
    public Fragment fragment;
    public boolean isManual;
    public String source;

    @Override
    protected void onBind() {
        onBindInjected();
    }

    public void onBindInjected() {
        mUser = inject("user");
        feed = inject("base_photo");
        fragment = inject("FRAGMENT");
        isManual = Boolean.TRUE.equals(inject("is_manual"));
        source = isManual ? "hand" : "auto";
    }

    /** The popup type logged on a click; the plain remove logs none. */
    public String getRemoveStatusText() {
        return null;
    }

    public void performRemove(ValueConsumer<Boolean> callback) {
        FriendBlockService service = ServiceLocator.getService(-1578665399);
        addDisposable(service.removeUser(mUser, feed, source, isManual, true)
                .subscribe(new TrueCallbackConsumer(callback), new FalseCallbackConsumer(callback)));
    }

    public void bindRemoveButton(TextView view, User user) {
        view.setText(user.isFemale() ? 2131771810 : 2131771811);
    }

    public void bindRemoveHint(TextView view, User user) {
        view.setText(DimensionUtils.getString(2131767794, UserDisplayNames.getDisplayName(user)));
    }

    public void bindRemoveLabel(TextView view, User user) {
        view.setText(user.isFemale() ? 2131767795 : 2131767796);
    }
}
