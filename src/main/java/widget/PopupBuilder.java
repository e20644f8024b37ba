package widget;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.kwai.library.widget.popup.common.Popup;
import com.kwai.library.widget.popup.common.PopupInterface;
import com.velbeno.gifshow.widget.popup.KwaiDialogOption;

/**
 * Builder of a floating notice popup (title, subtitle, icon, message) placed at an offset, whose
 * content view comes from a ViewStateCallback.
 */
public class PopupBuilder extends Popup.Builder {
    public CharSequence title;
    public CharSequence subtitle;
    public int offsetX;
    public int offsetY;
    public Drawable icon;
    public String message;
    public int anchorId;
    public long startTime = -1L;
    public boolean showing;
    public boolean persistent;
    public KwaiDialogOption dialogOption = KwaiDialogOption.DEFAULT;

    public PopupBuilder(@NonNull Activity activity) {
        super(activity);
    }

    public PopupBuilder setTitle(CharSequence title) {
        this.title = title;
        return this;
    }

    public PopupBuilder setSubtitle(CharSequence subtitle) {
        this.subtitle = subtitle;
        return this;
    }

    public PopupBuilder setOffsetX(int offsetX) {
        this.offsetX = offsetX;
        return this;
    }

    public PopupBuilder setOffsetY(int offsetY) {
        this.offsetY = offsetY;
        return this;
    }

    public PopupBuilder setIcon(Drawable icon) {
        this.icon = icon;
        return this;
    }

    public PopupBuilder setMessage(String message, int anchorId) {
        this.message = message;
        this.anchorId = anchorId;
        return this;
    }

    public PopupBuilder setStartTime(long startTime) {
        this.startTime = startTime;
        return this;
    }

    public PopupBuilder setDialogOption(KwaiDialogOption dialogOption) {
        this.dialogOption = dialogOption;
        return this;
    }

    // A persistent popup is not dismissed by a touch outside it.
    public PopupBuilder setPersistent(boolean persistent) {
        this.persistent = persistent;
        setCanceledOnTouchOutside(!persistent);
        return this;
    }

    public PopupBuilder setViewStateCallback(PopupInterface.ViewStateCallback callback) {
        setOnViewStateCallback(new PopupInterface.OnViewStateCallback() {
            @Override
            public View onCreateView(Popup popup, LayoutInflater inflater, ViewGroup container, Bundle savedState) {
                View view = callback.onCreateView(popup, inflater, container, savedState);
                if (offsetX != 0 || offsetY != 0) {
                    view.setTranslationX(offsetX);
                    view.setTranslationY(offsetY);
                }
                callback.onViewCreated(popup);
                return view;
            }
        });
        return this;
    }
}
