/*
 * Extends KwaiActionBar so that, after the base class applies a left or right image, a button that
 * is a StateListImageView also gets that same image for both its normal and pressed states. Each
 * of the four setters first lets PatchProxy short-circuit the call, then runs the superclass
 * setter, and touches the button only if it exists and is a StateListImageView. A missing image (a
 * resource id of zero or below, or a null drawable) hides the button as INVISIBLE, which keeps its
 * layout space, and clears its click listener, so a hidden button cannot fire a stale action.
 */
package com.velbeno.gifshow.webview.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.webview.helper.StateListImageView;
import com.velbeno.gifshow.widget.KwaiActionBar;

public class KwaiWebActionBar extends KwaiActionBar {
    public KwaiWebActionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KwaiWebActionBar(Context context) {
        super(context);
    }

    /**
     * Example: setLeftButtonRes(0) leaves the left button INVISIBLE with no click listener, while
     * a positive resource id uses that one image for both states and makes the button VISIBLE
     * whatever its previous state.
     */
    @Override
    public KwaiActionBar setLeftButtonRes(int leftRes) {
        Object applyInt = PatchProxy.applyInt(KwaiWebActionBar.class, "1", this, leftRes);
        if (applyInt != PatchProxyResult.class) {
            return (KwaiActionBar) applyInt;
        }
        super.setLeftButtonRes(leftRes);
        if (leftButton == null) {
            return this;
        }
        if (!(leftButton instanceof StateListImageView)) {
            return this;
        }
        if (leftRes > 0) {
            ((StateListImageView)leftButton).setNormalImageRes(leftRes);
            ((StateListImageView)leftButton).setPressedImageRes(leftRes);
            leftButton.setVisibility(View.VISIBLE);
        } else {
            leftButton.setVisibility(View.INVISIBLE);
            setLeftButtonClickListener(null);
        }
        return this;
    }

    /**
     * Unlike the left resource setter, a positive resource forces VISIBLE only when
     * updateVisibility is true; otherwise the button keeps the visibility it had. Hiding on a
     * non-positive id ignores updateVisibility.
     */
    @Override
    public KwaiActionBar setRightButtonRes(int rightRes, boolean updateVisibility) {
        Object applyIntBoolean = PatchProxy.applyIntBoolean(KwaiWebActionBar.class, "2", this, rightRes, updateVisibility);
        if (applyIntBoolean != PatchProxyResult.class) {
            return (KwaiActionBar) applyIntBoolean;
        }
        super.setRightButtonRes(rightRes, updateVisibility);
        if (rightButton == null) {
            return this;
        }
        if (!(rightButton instanceof StateListImageView)) {
            return this;
        }
        if (rightRes > 0) {
            ((StateListImageView)rightButton).setNormalImageRes(rightRes);
            ((StateListImageView)rightButton).setPressedImageRes(rightRes);
            if (updateVisibility) {
                rightButton.setVisibility(View.VISIBLE);
            }
        } else {
            rightButton.setVisibility(View.INVISIBLE);
            setRightButtonClickListener(null);
        }
        return this;
    }

    /**
     * In the drawable variant, null means no image, and the instanceof check also covers a null
     * rightButton, so no separate null test is needed.
     */
    @Override
    public KwaiActionBar setRightButtonDrawable(Drawable right, boolean updateVisibility) {
        Object applyObjectBoolean = PatchProxy.applyObjectBoolean(KwaiWebActionBar.class, "3", this, right, updateVisibility);
        if (applyObjectBoolean != PatchProxyResult.class) {
            return (KwaiActionBar) applyObjectBoolean;
        }
        super.setRightButtonDrawable(right, updateVisibility);
        if (!(rightButton instanceof StateListImageView)) {
            return this;
        }
        if (right != null) {
            ((StateListImageView)rightButton).setNormalDrawable(right);
            ((StateListImageView)rightButton).setPressedDrawable(right);
            if (updateVisibility) {
                rightButton.setVisibility(View.VISIBLE);
            }
        } else {
            rightButton.setVisibility(View.INVISIBLE);
            setRightButtonClickListener(null);
        }
        return this;
    }

    /**
     * Mirrors setRightButtonDrawable for the left button: updateVisibility governs only the
     * VISIBLE case, while a null drawable always hides the button and removes its listener.
     */
    @Override
    public KwaiActionBar setLeftButtonDrawable(Drawable left, boolean updateVisibility) {
        Object applyObjectBoolean = PatchProxy.applyObjectBoolean(KwaiWebActionBar.class, "4", this, left, updateVisibility);
        if (applyObjectBoolean != PatchProxyResult.class) {
            return (KwaiActionBar) applyObjectBoolean;
        }
        super.setLeftButtonDrawable(left, updateVisibility);
        if (!(leftButton instanceof StateListImageView)) {
            return this;
        }
        if (left != null) {
            ((StateListImageView)leftButton).setNormalDrawable(left);
            ((StateListImageView)leftButton).setPressedDrawable(left);
            if (updateVisibility) {
                leftButton.setVisibility(View.VISIBLE);
            }
        } else {
            leftButton.setVisibility(View.INVISIBLE);
            setLeftButtonClickListener(null);
        }
        return this;
    }
}
