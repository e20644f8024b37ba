/*
 * Hides the icon image of a LiveCoverIconView when invoked, whatever value it receives.
 */
package app.views;

import android.view.View;

import com.velbeno.gifshow.widget.LiveCoverIconView;

import app.rx.Consumer2;

public final class CoverIconHideConsumer implements Consumer2 {
    public final LiveCoverIconView iconView;

    @Override
    public final void accept(Object t) {
        iconView.iconImage.setVisibility(View.GONE);
    }

    public CoverIconHideConsumer(LiveCoverIconView iconView) {
        this.iconView = iconView;
    }
}
