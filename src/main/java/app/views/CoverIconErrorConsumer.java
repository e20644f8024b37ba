/*
 * Reports a failure to the IconConfig's load listener when invoked, doing nothing if no listener
 * is set; the received value is not inspected.
 */
package app.views;

import com.velbeno.gifshow.widget.LiveCoverIconView;

import app.rx.Consumer2;

public final class CoverIconErrorConsumer implements Consumer2 {
    public final LiveCoverIconView.IconConfig viewData;

    @Override
    public final void accept(Object throwable) {
        LiveCoverIconView.LoadListener listener = viewData.loadListener;
        if (listener != null) {
            listener.onFailure();
        }

    }

    public CoverIconErrorConsumer(LiveCoverIconView.IconConfig viewData) {
        this.viewData = viewData;
    }
}
