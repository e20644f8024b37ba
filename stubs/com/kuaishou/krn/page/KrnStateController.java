// Stands in for the KRN (Kwai React Native) SDK's page state controller: loading and error views over a page.
package com.kuaishou.krn.page;

import android.view.View;
import android.view.ViewGroup;

import krnapi.StateView;

public class KrnStateController {
    public final ViewGroup container;
    public final StateView stateView;
    public Listener listener;
    public Object page;
    private View shown;

    public KrnStateController(ViewGroup container, StateView stateView) {
        this.container = container;
        this.stateView = stateView;
    }

    /** Clears any state view. */
    public void reset() {
        if (shown != null) {
            container.removeView(shown);
            shown = null;
        }
    }

    /** Shows the error view and tells the listener. */
    public void showError(Throwable error) {
        reset();
        if (stateView != null) {
            shown = stateView.createErrorView(container);
            container.addView(shown);
        }
        if (listener != null) {
            listener.onError(container, error);
        }
    }

    public abstract static class Listener {
        public abstract void onError(ViewGroup group, Throwable e);

        public abstract void retry();
    }
}
