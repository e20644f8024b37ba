package events;

/**
 * Answer to the weak-password prompt: keep the password, or go back and change it.
 */
public interface PasswordConfirmCallback {
    void onConfirm();

    void onModify();
}
