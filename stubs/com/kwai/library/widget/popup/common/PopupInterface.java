// Stand-in for the Kwai widget library's popup callbacks (com.kwai.library.widget.popup).
package com.kwai.library.widget.popup.common;

import android.animation.Animator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public interface PopupInterface {

    OnVisibilityListener DEFAULT_LISTENER = new OnVisibilityListener() {};
    OnVisibilityListener EMPTY_LISTENER = DEFAULT_LISTENER;

    interface Options {
    }

    enum Excluded {
        NOT_AGAINST,
        SAME_TYPE,
        ALL_TYPE
    }

    interface OnVisibilityListener {
        default void onShow(Popup popup) {}
        default void onDismiss(Popup popup, int dismissType) {}
        default void beforeShow(Popup popup) {}
        default void beforeDismiss(Popup popup, int dismissType) {}
        default void afterShow(Popup popup) {}
        default void afterDismiss(Popup popup) {}
        default void onBeforeShow(Popup popup) {}
        default void onBeforeDismiss(Popup popup, int dismissType) {}
        default void onViewAttached(Popup popup) {}
        default void onViewDetached(Popup popup) {}
        default void onDiscard(Popup popup) {}
    }

    interface VisibilityListener {
        default void onPopupShow(Popup popup) {}
        default void onPopupDismiss(Popup popup) {}
        default void onPopupCancel(Popup popup) {}
        default void onPopupPending(Popup popup) {}
        default void onPopupDiscard(Popup popup, int code) {}
        default void onPopupDismissReason(Popup popup, int code) {}
    }

    interface VisibilityCallback {
        default void onPreShow(Popup popup) {}
        default void onShow(Popup popup) {}
        default void onPostShow(Popup popup) {}
        default void onPreDismiss(Popup popup, int dismissType) {}
        default void onDismiss(Popup popup, int dismissType) {}
        default void onPostDismiss(Popup popup) {}
    }

    interface PopupListener {
        default void onCreatePopup(Popup popup) {}
        default void onShowPopup(Popup popup) {}
        default void onPopupShown(Popup popup) {}
        default void onDismissPopup(Popup popup, int dismissType) {}
        default void onPopupDismissed(Popup popup, int dismissType) {}
        default void onDestroyPopup(Popup popup) {}
        default void onPopupCreate(Popup popup) {}
        default void onPopupShow(Popup popup) {}
        default void onPopupPending(Popup popup) {}
        default void onPopupDismiss(Popup popup, int code) {}
        default void onPopupDiscard(Popup popup, int code) {}
        default void onPopupDestroy(Popup popup) {}
        default void onCreate(Popup popup) {}
        default void onShow(Popup popup) {}
        default void onPending(Popup popup) {}
        default void onCancel(Popup popup, int dismissType) {}
        default void onDismiss(Popup popup, int dismissType) {}
        default void onDiscard(Popup popup) {}
    }

    interface LifecycleListener {
        default void onCreate(Popup popup) {}
        default void onReady(Popup popup) {}
        default void onShow(Popup popup) {}
        default void onProgress(Popup popup, int progress) {}
        default void onHide(Popup popup) {}
        default void onDismissed(Popup popup, int dismissType) {}
    }

    interface Callback {
        default void onShow(Popup popup) {}
        default void onHidden(Popup popup) {}
        default void onDismiss(Popup popup) {}
        default void onClosed(Popup popup, int dismissType) {}
        default void onCancel(Popup popup, int dismissType) {}
        default void onFinish(Popup popup) {}
    }

    interface OnDismissListener {
        default void onDismiss(Popup popup, int dismissType) {}
        default void onDismissed(Popup popup, int dismissType) {}
    }

    interface DismissListener {
        default void onDismiss(Popup popup, int dismissType) {}
    }

    interface OnCancelListener {
        void onCancel(Popup popup, int cancelType);
    }

    interface OnClickListener {
        void onPopupClick(Popup popup, int which);
    }

    interface OnPopupListener {
        default void onPopupClick(Popup popup, int which) {}
    }

    interface OnViewStateCallback {
        View onCreateView(Popup popup, LayoutInflater inflater, ViewGroup container, Bundle savedState);
        default void onDestroyView(Popup popup) {}
    }

    interface ViewCallback extends OnViewStateCallback {
        View onCreateView(Popup popup, LayoutInflater inflater, ViewGroup container, Bundle savedState);
        default void onDestroyView(Popup popup) {}
    }

    interface ViewStateCallback {
        View onCreateView(Popup popup, LayoutInflater inflater, ViewGroup container, Bundle savedState);
        default void onViewCreated(Popup popup) {}
    }

    interface ContentViewCallback extends OnViewStateCallback {
        View onCreateView(Popup popup, LayoutInflater inflater, ViewGroup container, Bundle savedState);
        default void onPopupShown(Popup popup) {}
    }

    interface ViewCreator {
        View createView(Popup popup, LayoutInflater inflater, ViewGroup container, Bundle savedState);
        default void onPopupCreated(Popup popup) {}
    }

    interface OnAnimatorCallback {
        void onStartAnimator(View view, Animator.AnimatorListener listener);
    }
}
