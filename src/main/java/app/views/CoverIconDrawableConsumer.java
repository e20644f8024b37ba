/*
 * Applies an IconConfig's background drawable to a LiveCoverIconView when invoked; the argument it
 * receives is ignored.
 */
package app.views;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.velbeno.gifshow.widget.LiveCoverIconView;

import app.rx.Consumer2;

public final class CoverIconDrawableConsumer implements Consumer2 {
    public final LiveCoverIconView iconView;
    public final LiveCoverIconView.IconConfig viewData;

    @Override
    public final void accept(Object disposable) {
        iconView.resetBackground();
        // A bitmap is shown through the backgroundImage child and the view's own background is
        // cleared; any other drawable, including null, becomes the view background and the child
        // is emptied and hidden.
        if (viewData.backgroundDrawable instanceof BitmapDrawable) {
            iconView.backgroundImage.setVisibility(View.VISIBLE);
            iconView.backgroundImage.setImageDrawable(viewData.backgroundDrawable);
            iconView.setBackground((Drawable) null);
        } else {
            iconView.backgroundImage.setImageDrawable((Drawable) null);
            iconView.backgroundImage.setVisibility(View.GONE);
            iconView.setBackground(viewData.backgroundDrawable);
        }

    }

    public CoverIconDrawableConsumer(LiveCoverIconView iconView, LiveCoverIconView.IconConfig viewData) {
        this.iconView = iconView;
        this.viewData = viewData;
    }
}
