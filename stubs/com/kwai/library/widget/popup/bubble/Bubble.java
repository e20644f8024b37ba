// Stand-in for the Kwai widget library's Bubble: a Popup placed at a side of its anchor, with a click callback.
package com.kwai.library.widget.popup.bubble;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import com.kwai.library.widget.popup.common.Popup;
import com.kwai.library.widget.popup.common.PopupInterface;
import com.velbeno.gifshow.widget.popup.KwaiBubbleOption;
import com.kwai.library.widget.popup.common.PopupUtils;

import popup.bubble.impl.BubbleClickCallback;
import popup.bubble.impl.BubbleClickListener;
import popup.bubble.impl.BubblePositionUpdater;

public class Bubble extends Popup {

    /** Set once BubblePositionUpdater has placed the bubble. */
    public boolean positioned;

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
        // The bubble is placed next to its anchor (or at positionX/positionY) once it is laid out.
        if (popupView != null) {
            PopupUtils.onLayout(popupView, new BubblePositionUpdater(this));
        }
        // A positive show duration dismisses the bubble by itself; -1 keeps it until dismissed.
        if (rootView != null && builder.showDuration > 0) {
            rootView.postDelayed(this::dismiss, builder.showDuration);
        }
    }

    /** Moves a placed bubble of width x height at (x, y) back inside the screen. */
    public int[] adjustPosition(Context context, int x, int y, int width, int height, BubbleInterface.Position position) {
        int maxX = Math.max(0, PopupUtils.getScreenWidth(context) - width);
        int maxY = Math.max(0, PopupUtils.getScreenHeight(context) - height);
        return new int[] {Math.min(Math.max(x, 0), maxX), Math.min(Math.max(y, 0), maxY)};
    }

    public static class Builder extends Popup.Builder {

        public BubbleInterface.Position position = BubbleInterface.Position.TOP;
        public boolean dismissOnClick = true;
        public BubbleClickCallback clickCallback;
        /** The view the bubble points at; without one, positionX/positionY (window pixels) stand in. */
        public View anchorView;
        public int positionX;
        public int positionY;
        public int offsetX;
        public int offsetY;
        /** A fixed horizontal place for top and bottom bubbles; 0 means none. */
        public int fixedX;
        public int arrowOffset;
        public boolean arrowOffsetFixed;
        public int horizontalEdgeMargin;
        public int verticalEdgeMargin;
        public boolean rtlEnabled;
        public boolean showArrow = true;
        /** How far the bubble may shift sideways from its anchor, left (negative) and right. */
        public int minOffset;
        public int maxOffset;
        public KwaiBubbleOption bubbleOption = KwaiBubbleOption.DEFAULT;
        public long showDuration = -1L;
        public boolean interceptOutsideTouch;

        public Builder(Activity activity) {
            super(activity);
            // BubblePositionUpdater places the bubble by translation from the layer's top-left.
            contentGravity = Gravity.TOP | Gravity.START;
        }

        public Builder setPosition(BubbleInterface.Position position) {
            this.position = position;
            return this;
        }

        /** Points the bubble at a place on the screen instead of an anchor view. */
        public Builder setAnchorLocation(int x, int y) {
            this.anchorView = null;
            this.positionX = x;
            this.positionY = y;
            return this;
        }

        public Builder setShowArrow(boolean showArrow) {
            this.showArrow = showArrow;
            return this;
        }

        public Builder setMinOffset(int minOffset) {
            this.minOffset = minOffset;
            return this;
        }

        public Builder setMaxOffset(int maxOffset) {
            this.maxOffset = maxOffset;
            return this;
        }

        public Builder setBubbleOption(KwaiBubbleOption bubbleOption) {
            this.bubbleOption = bubbleOption;
            return this;
        }

        public Builder setShowDuration(long showDuration) {
            this.showDuration = showDuration;
            return this;
        }

        public Builder setInterceptOutsideTouch(boolean interceptOutsideTouch) {
            this.interceptOutsideTouch = interceptOutsideTouch;
            return this;
        }

        public Builder setViewStateCallback(PopupInterface.OnViewStateCallback callback) {
            setOnViewStateCallback(callback);
            return this;
        }

        public Builder setVisibilityListener(PopupInterface.OnVisibilityListener listener) {
            setOnVisibilityListener(listener);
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
