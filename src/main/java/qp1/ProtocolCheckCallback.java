package qp1;

/** The agreement prompt of the login screens: its button text and who hears the answer. */
public class ProtocolCheckCallback {
    public final Listener listener;
    public final String confirmText;

    public interface Listener {
        void onShow();

        void onChecked(boolean checked);
    }

    public ProtocolCheckCallback(Listener listener, String confirmText) {
        this.listener = listener;
        this.confirmText = confirmText;
    }

    public ProtocolCheckCallback(Listener listener) {
        this(listener, null);
    }
}
