/*
 * Click handler for the title bar's back icon that asks the activity hosting the player fragment
 * to handle back, as if the system back key were pressed.
 */
package app.detail.plc;

import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

import com.kwai.robust.PatchProxy;

public final class BackClickListener implements View.OnClickListener {
    public final MeldeRioTitleBarPresenter presenter;

    @Override
    public final void onClick(View view) {
        ComponentActivity activity;
        if (!PatchProxy.applyVoidOneRefs(view, this, BackClickListener.class, "1")) {
            Fragment playerFragment = this.presenter.getPlayerFragment();
            // Nothing happens when the fragment is missing or detached, since both cases give no
            // activity.
            if (playerFragment != null && (activity = playerFragment.getActivity()) != null) {
                activity.onBackPressed();
            }
        }
    }

    public BackClickListener(MeldeRioTitleBarPresenter meldeRioTitleBarPresenter) {
        this.presenter = meldeRioTitleBarPresenter;
    }
}
