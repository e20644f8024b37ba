/*
 * Defines the callback a dialog host receives over a UI task's life: start, show, progress,
 * dismiss, cancel, error, attaching to an activity with a DialogConfig, and button clicks routed
 * through a ButtonListener. EMPTY and ButtonListener.EMPTY let callers pass a do-nothing object
 * instead of null. The only shared behavior is the default showToast, which builds a toast through
 * ToastUtils.
 */
package dialog;

import android.app.Activity;

import java.lang.ref.WeakReference;

import org.jetbrains.annotations.NotNull;

import androidx.annotation.NonNull;

import toast.ToastUtils;

/**
 * The dialog side of a UiTask. EMPTY implements every abstract method as a no-op.
 */
public interface DialogCallback {

    /**
     * Receives the four button outcomes of a dialog; its EMPTY instance ignores every one of them.
     */
    interface ButtonListener {

        ButtonListener EMPTY = new ButtonListener() {
            @Override
            public void onConfirm() {
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onRetry() {
            }

            @Override
            public void onDismiss() {
            }
        };


        void onConfirm();

        void onCancel();

        void onRetry();

        void onDismiss();
    }


    DialogCallback EMPTY = new DialogCallback() {

        @Override
        public void onStart() {
        }

        @Override
        public void onShow() {
        }

        @Override
        public void onProgress(int progress) {
        }

        @Override
        public int getState() {
            // This EMPTY callback always reports state 0, the state in which TaskSuccessRunnable
            // may cancel a loading display that is pending but not yet showing.
            return 0;
        }

        @Override
        public void onDismiss() {
        }

        @Override
        public void onCancel() {
        }

        @Override
        public void onError(@NotNull String error) {
        }

        @Override
        public void onAttach(@NonNull WeakReference<Activity> ref, @NonNull DialogConfig config) {
        }

        @Override
        public void onButtonClick(@NonNull ButtonListener listener) {
        }
    };


    void onStart();

    void onShow();

    void onProgress(int progress);

    /**
     * TaskSuccessRunnable acts only on 0 and 1, so any other value makes a success there do
     * nothing.
     */
    int getState();


    void onDismiss();

    void onCancel();

    void onError(@NonNull String error);

    /**
     * The activity arrives only as a WeakReference, so its get() can return null once the activity
     * is collected and must be checked before use.
     */
    void onAttach(@NonNull WeakReference<Activity> ref, @NonNull DialogConfig config);


    void onButtonClick(@NonNull ButtonListener listener);

    // Shows the message as a short toast.
    default void showToast(@NonNull String message) {
        ToastUtils.showBuilder(ToastUtils.newBuilder().text(message));
    }
}
