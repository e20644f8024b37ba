/*
 * Callback that receives three strings on confirm, or a cancellation.
 */
package app.views;

public interface TextInputCallback {
    void onConfirm(String first, String second, String third);

    void onCancel();
}
