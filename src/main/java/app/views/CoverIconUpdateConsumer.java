/*
 * Pushes an IconConfig into a LiveCoverIconView when invoked, then shows the config's icon
 * drawable in the iconImage child.
 */
package app.views;

import android.view.View;

import com.velbeno.gifshow.widget.LiveCoverIconView;

import app.rx.Consumer2;

public final class CoverIconUpdateConsumer implements Consumer2 {
    public final LiveCoverIconView iconView;
    public final LiveCoverIconView.IconConfig viewData;

    @Override
    public final void accept(Object disposable) {
        iconView.updateIcon(viewData);
        iconView.iconImage.setImageDrawable(viewData.iconDrawable);
        // A null icon drawable hides the icon image; any other drawable makes it visible.
        if (viewData.iconDrawable == null) {
            iconView.iconImage.setVisibility(View.GONE);
        } else {
            iconView.iconImage.setVisibility(View.VISIBLE);
        }

    }

    public CoverIconUpdateConsumer(LiveCoverIconView iconView, LiveCoverIconView.IconConfig viewData) {
        this.iconView = iconView;
        this.viewData = viewData;
    }
}
