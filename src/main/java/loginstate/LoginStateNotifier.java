package loginstate;

/**
 * Told when the signed-in user's tokens were refreshed.
 */
public interface LoginStateNotifier {

    void onTokenRefreshed();

    void onTokenUpdated();
}
