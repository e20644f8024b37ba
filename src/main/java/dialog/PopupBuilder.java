package dialog;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.kwai.library.widget.popup.common.Popup;
import com.kwai.library.widget.popup.common.PopupInterface;
import com.velbeno.gifshow.widget.popup.KwaiDialogOption;

/**
 * Builds a full popup over an activity: the view holder that makes its view, the listener of its
 * visibility, its animators and margins, and how back presses and outside touches act on it.
 */
public class PopupBuilder extends Popup.Builder {
    public boolean focusable;
    public boolean animationEnabled = true;
    /** True when back presses are swallowed while the popup shows. */
    public boolean blockBackPress;
    public boolean backPressEnabled = true;
    public int topMargin;
    public int bottomMargin;
    public KwaiDialogOption dialogOption = KwaiDialogOption.DEFAULT;

    public PopupBuilder(@NonNull Activity activity) {
        super(activity);
    }

    public PopupBuilder setFocusable(boolean focusable) {
        this.focusable = focusable;
        return this;
    }

    public PopupBuilder setAnimationEnabled(boolean animationEnabled) {
        this.animationEnabled = animationEnabled;
        return this;
    }

    public PopupBuilder setShowAnimator(PopupInterface.OnAnimatorCallback callback) {
        setShowAnimatorCallback(callback);
        return this;
    }

    public PopupBuilder setDismissAnimator(PopupInterface.OnAnimatorCallback callback) {
        setDismissAnimatorCallback(callback);
        return this;
    }

    public PopupBuilder setDialogOption(KwaiDialogOption dialogOption) {
        this.dialogOption = dialogOption;
        return this;
    }

    public PopupBuilder setBackPressEnabled(boolean backPressEnabled) {
        this.backPressEnabled = backPressEnabled;
        return this;
    }

    /** The holder that makes and drops the popup's view. */
    public PopupBuilder setViewHolder(PopupInterface.OnViewStateCallback viewHolder) {
        setOnViewStateCallback(viewHolder);
        return this;
    }

    /** The listener told when the popup shows and goes. */
    public PopupBuilder setPopupCallback(PopupInterface.OnVisibilityListener callback) {
        setOnVisibilityListener(callback);
        return this;
    }

    public PopupBuilder setTopMargin(int topMargin) {
        this.topMargin = topMargin;
        return this;
    }

    public PopupBuilder setBottomMargin(int bottomMargin) {
        this.bottomMargin = bottomMargin;
        return this;
    }

    public Popup build() {
        return new Popup(this);
    }
}
