// Stands in for the Weibo open SDK's authorization and the Weibo session it keeps: there is neither a Weibo app nor a Weibo sign-in page here, so each authorization is answered as cancelled and no session is kept.
package weiboauth;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.sina.weibo.sdk.auth.AuthInfo;

public final class WeiboAuthHelper {

    /** The answer to an authorization. */
    public interface AuthListener {
        void onComplete(AccessToken token);

        void onCancel();

        void onError(String message);
    }

    /** A Weibo session: the token, its refresh token, the user's uid and when it expires. */
    public static final class AccessToken {
        public final String token;
        public final String refreshToken;
        public final String uid;
        public final long expiresIn;
        public final long expiresAt;

        public AccessToken(String token, String refreshToken, String uid, long expiresIn) {
            this.token = token;
            this.refreshToken = refreshToken;
            this.uid = uid;
            this.expiresIn = expiresIn;
            this.expiresAt = System.currentTimeMillis() + expiresIn * 1000;
        }

        public boolean isSessionValid() {
            return !TextUtils.isEmpty(token) && System.currentTimeMillis() < expiresAt;
        }
    }

    private static WeiboAuthHelper instance;

    private AccessToken accessToken;

    private WeiboAuthHelper() {
    }

    public static synchronized WeiboAuthHelper getInstance(Context context) {
        if (instance == null) {
            instance = new WeiboAuthHelper();
        }
        return instance;
    }

    /** The session kept from the last authorization, or null. */
    public AccessToken getAccessToken() {
        return accessToken;
    }

    public void authorize(Activity activity, AuthInfo authInfo, AuthListener listener) {
        listener.onCancel();
    }
}
