/*
 * On click, logs a click event with type 0 and then starts auth login through a plugin from
 * ServiceLocator, but only while the fragment has an activity.
 */
package app.login3;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.kwai.llmerchant.login.MeldeRioLoginFragment;
import com.kwai.robust.PatchProxy;

import app.auth.AuthLoginPlugin;
import app.report.ServiceMessages;
import plugin3.ServiceLocator;

public final class QuickAuthClickListener implements View.OnClickListener {

    public final MeldeRioLoginFragment fragment;

    public QuickAuthClickListener(MeldeRioLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // A patch that reports handling the click skips both logging and login.
        if (PatchProxy.applyVoidOneRefs(view, this, QuickAuthClickListener.class, "1")) {
            return;
        }

        ServiceMessages.Params params = new ServiceMessages.Params();
        params.setType(0);
        // The click is logged before the activity check, so it is recorded even when no login
        // starts.
        ServiceMessages.logClick("\u5feb\u624b\u6388\u6743\u767b\u5f55", null, params);
        FragmentActivity activity = fragment.getActivity();
        // getActivity returns null when the fragment is not attached to an activity, and the click
        // then only logs.
        if (activity != null) {
            // the auth login plugin is looked up by its numeric id
            ((AuthLoginPlugin) ServiceLocator.get(896427858)).startAuthLogin(activity);
        }
    }

}
