/*
 * Click handler that asks the owning presenter's activity to run its back navigation, and does
 * nothing when the presenter has no activity attached.
 */
package login.ui2;

import android.view.View;

import com.smile.gifmaker.mvps.presenter.PresenterV2;
import com.velbeno.login.debuglogin.DebugLoginBackPresenter;

public final  class BackClickListener implements View.OnClickListener {
    public final  DebugLoginBackPresenter owner;

    public  BackClickListener(DebugLoginBackPresenter debugLoginBackPresenter) {
        this.owner = debugLoginBackPresenter;
    }

    @Override
    public final void onClick(View view) {
        PresenterV2 presenterV2 = this.owner;
        // The activity is null when the presenter is not bound to one, so the tap is ignored.
        if (presenterV2.getActivity() != null) {
            presenterV2.getActivity().onBackPressed();
        }
    }
}
