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
 * Builds the app's bubbles on the popup library's bubble builder: a text (or a caller's own view)
 * next to a target view, under the names its callers use, with a dismiss listener.
 */
public class BubbleBuilder extends Bubble.Builder {
    public int bubbleType;
    public CharSequence text;
    public PopupInterface.OnDismissListener onDismissListener;

    public BubbleBuilder(Activity activity) {
        super(activity);
    }

    public BubbleBuilder setBubbleType(int bubbleType) {
        this.bubbleType = bubbleType;
        return this;
    }

    public BubbleBuilder setOption(KwaiBubbleOption option) {
        setBubbleOption(option);
        return this;
    }

    public BubbleBuilder setTargetView(View targetView) {
        this.anchorView = targetView;
        return this;
    }

    public BubbleBuilder setText(CharSequence text) {
        this.text = text;
        return this;
    }

    public BubbleBuilder setDuration(long duration) {
        setShowDuration(duration);
        return this;
    }

    public BubbleBuilder setInterceptTouchEvent(boolean intercept) {
        setInterceptOutsideTouch(intercept);
        return this;
    }

    public BubbleBuilder setOnShowListener(PopupInterface.OnVisibilityListener listener) {
        setOnVisibilityListener(listener);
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
        if (dismissCallback != null) {
            setOnVisibilityListener(new PopupInterface.OnVisibilityListener() {
                @Override
                public void onShow(Popup popup) {
                    if (callerListener != null) {
                        callerListener.onShow(popup);
                    }
                }

                @Override
                public void onDismiss(Popup popup, int dismissType) {
                    if (callerListener != null) {
                        callerListener.onDismiss(popup, dismissType);
                    }
                    dismissCallback.onDismiss(popup, dismissType);
                }
            });
        }
        return super.createPopup();
    }
}
