package app.login.action;

/**
 * What a login dialog does on its confirm and cancel buttons.
 */
public interface DialogActions {
    void onConfirm();

    void onCancel();
}
