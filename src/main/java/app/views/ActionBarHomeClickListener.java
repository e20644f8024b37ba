/*
 * Click handler for the action bar. When scroll-to-top is enabled and the bar can reach its
 * activity, it scrolls every scrollable view in that activity back to the top. It then forwards
 * the click to the bar's title listener.
 */
package app.views;

import android.app.Activity;
import android.view.View;

import com.velbeno.gifshow.widget.KwaiActionBar;

public final class ActionBarHomeClickListener implements View.OnClickListener {
    public final KwaiActionBar actionBar;

    public ActionBarHomeClickListener(KwaiActionBar actionBar) {
        this.actionBar = actionBar;
    }

    @Override
    public final void onClick(View view) {
        KwaiActionBar bar = actionBar;
        if (bar.scrollToTopEnabled) {
            Activity activity = bar.getActivity();
            // Without an activity there is nothing to scroll, so the title listener is not called
            // either.
            if (activity != null) {
                ScrollHelper.scrollActivityToTop(activity);
                View.OnClickListener onClickListener = bar.titleClickListener;
                if (onClickListener != null) {
                    onClickListener.onClick(view);
                }
            }
        }
    }
}
