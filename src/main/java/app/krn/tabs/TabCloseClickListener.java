/*
 * Click handler that finishes the activity hosting a KrnMultiTabFragment.
 */
package app.krn.tabs;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.kwai.kds.krn.api.page.tabs.KrnMultiTabFragment;

public final class TabCloseClickListener implements View.OnClickListener {
    public final  KrnMultiTabFragment fragment;

    public TabCloseClickListener(KrnMultiTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Fragment fragment = this.fragment;
        int i = KrnMultiTabFragment.DEFAULT_POSITION;
        // Nothing happens when the fragment has no activity or the activity is already finishing,
        // so repeated clicks call finish only once.
        if (fragment.getActivity() != null && !fragment.getActivity().isFinishing()) {
            fragment.getActivity().finish();
        }
    }
}
