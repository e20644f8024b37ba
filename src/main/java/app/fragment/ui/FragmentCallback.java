/*
 * Callback with one hook for a cancel action and one for a confirm action.
 */
package app.fragment.ui;

public interface FragmentCallback {
    void onCancel();

    void onConfirm();
}
