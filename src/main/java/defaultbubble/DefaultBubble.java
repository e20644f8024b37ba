package defaultbubble;

import android.app.Activity;
import android.view.View;

import app.bubble.BubblePopupPresenter;
import app.bubble.BubbleStateListener;
import app.pop.Bubble;
import app.pop.BubbleParams;

/**
 * A bubble drawn by BubblePopupPresenter from its params; show() reports whether a popup came up.
 */
public class DefaultBubble implements Bubble {
    private static final BubbleStateListener NO_LISTENER = new BubbleStateListener() {
        @Override
        public void onShow(Bubble pop) {
        }

        @Override
        public void onDismiss(Bubble pop) {
        }

        @Override
        public void onCancel(Bubble pop) {
        }

        @Override
        public void onDismissReason(Bubble pop, int reason) {
        }
    };

    public final BubbleParams params;
    public BubblePopupPresenter presenter;

    public DefaultBubble(BubbleParams params) {
        this.params = params;
    }

    @Override
    public Bubble build() {
        presenter = new BubblePopupPresenter(this).build();
        return this;
    }

    @Override
    public void setDuration(Integer duration) {
        params.duration = duration;
    }

    @Override
    public BubbleParams getParams() {
        return params;
    }

    @Override
    public View getView() {
        return presenter != null ? presenter.getView() : null;
    }

    @Override
    public Activity getActivity() {
        return params.activityRef != null ? params.activityRef.get() : null;
    }

    @Override
    public boolean show() {
        if (presenter == null) {
            build();
        }
        presenter.setListener(params.listener != null ? params.listener : NO_LISTENER);
        return presenter.popupView != null;
    }

    @Override
    public void release() {
        if (presenter != null && presenter.popupView != null) {
            presenter.popupView.dismiss();
        }
    }
}
