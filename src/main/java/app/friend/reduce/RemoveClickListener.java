/*
 * On a tap, opens the dislike dialog through the friend-block service and dismisses the bottom
 * sheet. It then logs a "dislike_url" click with the presenter's feed, manual flag and remove
 * status text.
 */
package app.friend.reduce;

import android.view.View;

import com.kwai.framework.model.feed.BaseFeed;
import com.kwai.robust.PatchProxy;

import app.bottomsheet.BottomSheetUtils;

import com.velbeno.gifshow.relation.friend.reduce.FriendReducePresenter;

import friendservice.FriendBlockService;

import plugin3.ServiceLocator;

import java.util.Objects;

public final class RemoveClickListener implements View.OnClickListener {
    public RemoveClickListener(FriendReducePresenter friendReducePresenter) {
        this.presenter = friendReducePresenter;
    }

    @Override
    public final void onClick(View v) {
        FriendReducePresenter presenter = this.presenter;
        // A null presenter throws here, before the dialog opens.
        Objects.requireNonNull(presenter);
        ((FriendBlockService) ServiceLocator.getService(-1578665399)).openDislikeDialog(presenter.getActivity());
        BottomSheetUtils.dismiss(presenter.fragment);
        Class<FriendReduceLogger> cls = FriendReduceLogger.class;
        BaseFeed baseFeed = presenter.feed;
        boolean isManual = presenter.isManual;
        String removeStatusText = presenter.getRemoveStatusText();
        // Logging runs only when the proxy does not handle it. The status text is the popup type,
        // so has_dislike_url is logged only when that text is null.
        if (!PatchProxy.applyVoidObjectBooleanObject(cls, "4", null, baseFeed, isManual, removeStatusText)) {
            FriendReduceLogger.logPopupClick("dislike_url", baseFeed, isManual, removeStatusText);
        }
    }

    public final FriendReducePresenter presenter;
}
