/*
 * Sets the visibility of a fragment's action bar when a ValueTransformer consumer hands it the
 * bar. The constructor flag requests hiding, and the fragment's isActionBarEnabled and
 * shouldShowActionBar together decide the outcome.
 */
package app.webview4;

import android.view.View;
import android.widget.RelativeLayout;

import com.velbeno.gifshow.webview.yoda.view.KwaiYodaWebViewFragment;
import com.velbeno.gifshow.widget.KwaiActionBar;

import app.base2.ValueTransformer;

public final class TopBarVisibilityApplier implements ValueTransformer.Consumer2 {
    public final KwaiYodaWebViewFragment fragment;
    public final boolean hideActionBar;

    public TopBarVisibilityApplier(KwaiYodaWebViewFragment kwaiYodaWebViewFragment, boolean hideActionBar) {
        this.fragment = kwaiYodaWebViewFragment;
        this.hideActionBar = hideActionBar;
    }

    @Override // app.base2.ValueTransformer.Consumer2
    public final void apply(Object obj) {
        // The incoming object is cast to KwaiActionBar and then used only through its
        // RelativeLayout view methods.
        RelativeLayout actionBar = (KwaiActionBar) obj;
        // If the bar should show but is not enabled, its visibility is
        // left unchanged.
        if (this.hideActionBar && this.fragment.isActionBarEnabled()) {
            // The hide request takes effect only on an enabled bar; with the bar disabled, control
            // falls through to shouldShowActionBar.
            actionBar.setVisibility(View.GONE);
        } else if (!this.fragment.shouldShowActionBar()) {
            // Example: hideActionBar true, bar disabled and shouldShowActionBar false ends here
            // with GONE.
            actionBar.setVisibility(View.GONE);
        } else if (this.fragment.isActionBarEnabled()) {
            actionBar.setVisibility(View.VISIBLE);
        }
    }
}
