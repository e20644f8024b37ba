/*
 * Reports success to the IconConfig's load listener when invoked, if one is set; the received
 * value itself is not read.
 */
package app.views;

import com.velbeno.gifshow.widget.LiveCoverIconView;

import app.rx.Consumer2;

public final class CoverIconSuccessConsumer implements Consumer2 {
    public final LiveCoverIconView.IconConfig viewData;

    @Override
    public final void accept(Object paletteResult) {
        LiveCoverIconView.LoadListener listener = viewData.loadListener;
        if (listener != null) {
            listener.onSuccess();
        }

    }

    public CoverIconSuccessConsumer(LiveCoverIconView.IconConfig viewData) {
        this.viewData = viewData;
    }
}
