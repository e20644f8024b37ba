// Stands in for the Kwai auth SDK: no Kwai app answers here, so every request fails at once.
package kwaiauth.api;

import android.app.Activity;

import kwaiauth.request.AuthRequest;

public final class AuthManager {
    private static final AuthManager INSTANCE = new AuthManager();

    public static AuthManager getInstance() {
        return INSTANCE;
    }

    public void sendAuthRequest(Activity activity, AuthRequest request, AuthCallback callback) {
        callback.onFailed(request.platform, -1, "auth app not installed");
    }
}
