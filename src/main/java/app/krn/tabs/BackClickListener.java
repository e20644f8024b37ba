/*
 * Click handler that reloads a KrnMultiTabFragment's React Native content: it puts the fragment
 * into its loading state, hides the error container if one exists, then asks the embedded
 * KwaiRnFragment to reload.
 */
package app.krn.tabs;

import android.view.View;

import com.kwai.kds.krn.api.page.KwaiRnFragment;
import com.kwai.kds.krn.api.page.tabs.KrnMultiTabFragment;

public final class BackClickListener implements View.OnClickListener {
    public final KrnMultiTabFragment fragment;

    public BackClickListener(KrnMultiTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        KrnMultiTabFragment fragment = this.fragment;
        int i = KrnMultiTabFragment.DEFAULT_POSITION;
        fragment.showLoading2();
        View errorContainer = fragment.errorContainer;
        if (errorContainer != null) {
            errorContainer.setVisibility(View.GONE);
        }
            KwaiRnFragment kwaiRnFragment = fragment.rnFragment;
            // With no rnFragment yet, only the views change and nothing is reloaded.
            if (kwaiRnFragment != null) {
                kwaiRnFragment.reload();
            }
    }
}
