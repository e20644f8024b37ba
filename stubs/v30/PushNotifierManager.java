// Stands in for the KwaiLink SDK's holder of the push notifier listener.
package v30;

public class PushNotifierManager {
    private static volatile PushNotifierListener sListener;

    public static void setListener(PushNotifierListener listener) {
        sListener = listener;
    }

    public static PushNotifierListener getListener() {
        return sListener;
    }
}
