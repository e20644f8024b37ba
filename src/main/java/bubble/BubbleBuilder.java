package bubble;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.kwai.library.widget.popup.bubble.Bubble;
import com.kwai.library.widget.popup.common.Popup;
import com.kwai.library.widget.popup.common.PopupInterface;
import com.velbeno.gifshow.widget.popup.KwaiBubbleOption;

/**
 * Builds the app's bubbles: a text (or a caller's own view) next to a target view or at a screen
 * location, with the queue option, arrow, offsets, touch handling and an optional show duration
 * after which the bubble dismisses itself.
 */
public class BubbleBuilder extends Bubble.Builder {
    public int bubbleType;
    public KwaiBubbleOption option = KwaiBubbleOption.DEFAULT;
    public CharSequence text;
    public boolean showArrow;
    /** Milliseconds the bubble stays up; 0 or less keeps it until it is dismissed. */
    public long showDuration;
    public int minOffset;
    public int maxOffset;
    public boolean interceptTouchEvent;
    public PopupInterface.OnDismissListener onDismissListener;

    public BubbleBuilder(Activity activity) {
        super(activity);
    }

    public BubbleBuilder setBubbleType(int bubbleType) {
        this.bubbleType = bubbleType;
        return this;
    }

    public BubbleBuilder setOption(KwaiBubbleOption option) {
        this.option = option;
        return this;
    }

    public BubbleBuilder setBubbleOption(KwaiBubbleOption option) {
        return setOption(option);
    }

    public BubbleBuilder setTargetView(View targetView) {
        this.anchorView = targetView;
        return this;
    }

    public BubbleBuilder setAnchorLocation(int x, int y) {
        this.anchorView = null;
        this.positionX = x;
        this.positionY = y;
        return this;
    }

    public BubbleBuilder setShowArrow(boolean showArrow) {
        this.showArrow = showArrow;
        return this;
    }

    public BubbleBuilder setText(CharSequence text) {
        this.text = text;
        return this;
    }

    public BubbleBuilder setShowDuration(long showDuration) {
        this.showDuration = showDuration;
        return this;
    }

    public BubbleBuilder setDuration(long duration) {
        return setShowDuration(duration);
    }

    public BubbleBuilder setMinOffset(int minOffset) {
        this.minOffset = minOffset;
        return this;
    }

    public BubbleBuilder setMaxOffset(int maxOffset) {
        this.maxOffset = maxOffset;
        return this;
    }

    public BubbleBuilder setInterceptTouchEvent(boolean intercept) {
        this.interceptTouchEvent = intercept;
        return this;
    }

    public BubbleBuilder setInterceptOutsideTouch(boolean intercept) {
        return setInterceptTouchEvent(intercept);
    }

    public BubbleBuilder setOnShowListener(PopupInterface.OnVisibilityListener listener) {
        setOnVisibilityListener(listener);
        return this;
    }

    public BubbleBuilder setVisibilityListener(PopupInterface.OnVisibilityListener listener) {
        setOnVisibilityListener(listener);
        return this;
    }

    public BubbleBuilder setViewStateCallback(PopupInterface.OnViewStateCallback callback) {
        setOnViewStateCallback(callback);
        return this;
    }

    public BubbleBuilder setOnDismissListener(PopupInterface.OnDismissListener listener) {
        this.onDismissListener = listener;
        return this;
    }

    @Override
    public Popup createPopup() {
        if (onViewStateCallback == null && text != null) {
            final CharSequence shown = text;
            setOnViewStateCallback(new PopupInterface.OnViewStateCallback() {
                @Override
                public View onCreateView(Popup popup, LayoutInflater inflater, ViewGroup container, Bundle savedState) {
                    TextView view = new TextView(inflater.getContext());
                    view.setText(shown);
                    return view;
                }
            });
        }
        final PopupInterface.OnVisibilityListener callerListener = onVisibilityListener;
        final PopupInterface.OnDismissListener dismissCallback = onDismissListener;
        final long duration = showDuration;
        setOnVisibilityListener(new PopupInterface.OnVisibilityListener() {
            @Override
            public void onShow(Popup popup) {
                if (callerListener != null) {
                    callerListener.onShow(popup);
                }
                View view = popup.getPopupView();
                if (duration > 0 && view != null) {
                    view.postDelayed(() -> {
                        if (popup.isShowing()) {
                            popup.dismiss();
                        }
                    }, duration);
                }
            }

            @Override
            public void onDismiss(Popup popup, int dismissType) {
                if (callerListener != null) {
                    callerListener.onDismiss(popup, dismissType);
                }
                if (dismissCallback != null) {
                    dismissCallback.onDismiss(popup, dismissType);
                }
            }
        });
        return super.createPopup();
    }
}
