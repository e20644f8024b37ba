// Stand-in for the Kwai widget library's Popup: shows the popup view in a full-screen layer over the activity's content.
package com.kwai.library.widget.popup.common;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kwai.library.widget.popup.common.id.DIALOG_FT;
import com.kwai.library.widget.popup.common.id.DIALOG_TYPE;

public class Popup {

    public static final int DISMISS_TYPE_CODE = 0;
    public static final int DISMISS_TYPE_BACK = 1;
    public static final int DISMISS_TYPE_OUTSIDE = 2;

    protected final Builder builder;
    /** The full-screen layer the popup view sits in, and the popup view; set while shown. */
    public FrameLayout rootView;
    public View popupView;
    private boolean mShowing;
    protected int mProgress = -1;

    public Popup(Builder builder) {
        this.builder = builder;
    }

    public Popup show() {
        if (mShowing) {
            return this;
        }
        Activity activity = builder.activity;
        ViewGroup content = builder.addToWindow ? (ViewGroup) activity.getWindow().getDecorView() : activity.findViewById(android.R.id.content);
        rootView = new FrameLayout(activity);
        rootView.setTag(this);
        if (builder.background != null) {
            rootView.setBackground(builder.background);
        }
        rootView.setOnClickListener(v -> {
            if (builder.cancelable && isTouchOutsideDismissible()) {
                cancel(DISMISS_TYPE_OUTSIDE);
            }
        });
        if (builder.onViewStateCallback != null) {
            popupView = builder.onViewStateCallback.onCreateView(this, LayoutInflater.from(activity), rootView, null);
        }
        if (popupView != null) {
            popupView.setClickable(true);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, builder.contentGravity);
            if (isFullScreen()) {
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            }
            rootView.addView(popupView, params);
        }
        content.addView(rootView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mShowing = true;
        onCreate(null);
        bindViews(null);
        if (builder.onVisibilityListener != null) {
            builder.onVisibilityListener.onShow(this);
        }
        if (builder.popupListener != null) {
            builder.popupListener.onShowPopup(this);
        }
        if (builder.showAnimatorCallback != null && popupView != null) {
            builder.showAnimatorCallback.onStartAnimator(popupView, null);
        }
        return this;
    }

    private void cancel(int cancelType) {
        if (builder.onCancelListener != null) {
            builder.onCancelListener.onCancel(this, cancelType);
        }
        dismiss(cancelType);
    }

    public void dismiss() {
        dismiss(DISMISS_TYPE_CODE);
    }

    public void dismissWith(int dismissType) {
        dismiss(dismissType);
    }

    public void dismiss(int dismissType) {
        if (!mShowing) {
            return;
        }
        mShowing = false;
        hideKeyboard(null);
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        onDismiss(dismissType);
        if (builder.dismissListener != null) {
            builder.dismissListener.onDismiss(this, dismissType);
        }
        if (builder.onVisibilityListener != null) {
            builder.onVisibilityListener.onDismiss(this, dismissType);
        }
    }

    /** Dismisses the popup if it shows and drops its views; show() builds them again. */
    public void release() {
        dismiss();
        rootView = null;
        popupView = null;
    }

    protected void onCreate(Bundle savedState) {
    }

    protected void onDismiss(int dismissType) {
    }

    public void bindViews(Bundle savedState) {
    }

    public void hideKeyboard(Bundle savedState) {
    }

    public boolean isTouchOutsideDismissible() {
        return builder.canceledOnTouchOutside;
    }

    public boolean isFullScreen() {
        return false;
    }

    public boolean isShowing() {
        return mShowing;
    }

    public View getPopupView() {
        return popupView;
    }

    public <T extends View> T findViewById(int id) {
        return popupView == null ? null : popupView.findViewById(id);
    }

    public Activity getActivity() {
        return builder.activity;
    }

    public Context getContext() {
        return builder.activity;
    }

    public void setCancelable(boolean cancelable) {
        builder.cancelable = cancelable;
    }

    public void setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        builder.canceledOnTouchOutside = canceledOnTouchOutside;
    }

    public String getTag() {
        return builder.tag;
    }

    public void setProgress(int progress) {
        this.mProgress = progress;
    }

    public void resetProgress() {
        this.mProgress = -1;
    }

    public String getPopupId() {
        return builder.popupId;
    }

    /** Whether a placed popup is moved back inside the screen: bubbles are, other popups are not. */
    public static boolean needAdjustPosition(Popup popup) {
        return popup instanceof com.kwai.library.widget.popup.bubble.Bubble;
    }

    public static class Builder {

        public final Activity activity;
        public String popupType = "popup_type_popup";
        public String tag;
        public PopupInterface.Excluded excluded = PopupInterface.Excluded.NOT_AGAINST;
        public Drawable background;
        public int contentGravity = Gravity.CENTER;
        public boolean cancelable = true;
        public boolean canceledOnTouchOutside = true;
        public PopupInterface.OnViewStateCallback onViewStateCallback;
        public PopupInterface.OnVisibilityListener onVisibilityListener;
        public PopupInterface.OnCancelListener onCancelListener;
        public PopupInterface.OnAnimatorCallback showAnimatorCallback;
        public PopupInterface.OnAnimatorCallback dismissAnimatorCallback;
        public PopupInterface.DismissListener dismissListener;
        public PopupInterface.PopupListener popupListener;
        /** Whether the popup is added to the window's decor view instead of the activity's content. */
        public boolean addToWindow;

        public Builder setAddToWindow(boolean addToWindow) {
            this.addToWindow = addToWindow;
            return this;
        }

        public Builder setPopupListener(PopupInterface.PopupListener listener) {
            this.popupListener = listener;
            return this;
        }
        public boolean fromContent;
        public int popupTypeId;
        public String popupId;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder(Activity activity, DIALOG_FT ft, DIALOG_TYPE type, String tag) {
            this.activity = activity;
            this.tag = tag;
        }

        public <T extends Builder> T setDismissListener(PopupInterface.DismissListener dismissListener) {
            this.dismissListener = dismissListener;
            return (T) this;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public Builder setPopupType(int popupTypeId) {
            this.popupTypeId = popupTypeId;
            return this;
        }

        public Builder setBackground(Drawable background) {
            this.background = background;
            return this;
        }

        public Builder setContentGravity(int gravity) {
            this.contentGravity = gravity;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public Builder setOnViewStateCallback(PopupInterface.OnViewStateCallback callback) {
            this.onViewStateCallback = callback;
            return this;
        }

        public Builder setOnVisibilityListener(PopupInterface.OnVisibilityListener listener) {
            this.onVisibilityListener = listener;
            return this;
        }

        public Builder setOnCancelListener(PopupInterface.OnCancelListener listener) {
            this.onCancelListener = listener;
            return this;
        }

        public Builder setShowAnimatorCallback(PopupInterface.OnAnimatorCallback callback) {
            this.showAnimatorCallback = callback;
            return this;
        }

        public Builder setDismissAnimatorCallback(PopupInterface.OnAnimatorCallback callback) {
            this.dismissAnimatorCallback = callback;
            return this;
        }

        public Popup create() {
            return createPopup();
        }

        /** Builders of popup kinds (bubble, sheet) override this to make their own kind. */
        public Popup createPopup() {
            return new Popup(this);
        }

        public Popup build() {
            return create();
        }

        public Popup show() {
            return build().show();
        }

        public Popup show(PopupInterface.OnVisibilityListener listener) {
            this.onVisibilityListener = listener;
            return show();
        }

        public Popup show(PopupInterface.VisibilityListener listener) {
            this.onVisibilityListener = new PopupInterface.OnVisibilityListener() {
                @Override
                public void onShow(Popup popup) {
                    listener.onPopupShow(popup);
                }

                @Override
                public void onDismiss(Popup popup, int dismissType) {
                    listener.onPopupDismissReason(popup, dismissType);
                    listener.onPopupDismiss(popup);
                }
            };
            this.onCancelListener = (popup, cancelType) -> listener.onPopupCancel(popup);
            return show();
        }
    }
}
