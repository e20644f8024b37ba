// Stand-in for the Kwai widget library's Bubble: a Popup placed at a side of its anchor, with a click callback.
package com.kwai.library.widget.popup.bubble;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.kwai.library.widget.popup.common.Popup;

import popup.bubble.impl.BubbleClickCallback;
import popup.bubble.impl.BubbleClickListener;

public class Bubble extends Popup {

    public Bubble(Builder builder) {
        super(builder);
    }

    public Builder getBuilder() {
        return (Builder) builder;
    }

    @Override
    protected void onCreate(Bundle savedState) {
        Builder builder = getBuilder();
        View popupView = getPopupView();
        if (popupView != null && builder.clickCallback != null) {
            popupView.setOnClickListener(new BubbleClickListener(this, builder));
        }
    }

    public static class Builder extends Popup.Builder {

        public BubbleInterface.Position position = BubbleInterface.Position.TOP;
        public boolean dismissOnClick = true;
        public BubbleClickCallback clickCallback;

        public Builder(Activity activity) {
            super(activity);
        }

        public Builder setPosition(BubbleInterface.Position position) {
            this.position = position;
            return this;
        }

        public BubbleInterface.Position getBubblePosition() {
            return position;
        }

        @Override
        public Popup createPopup() {
            return new Bubble(this);
        }
    }
}
