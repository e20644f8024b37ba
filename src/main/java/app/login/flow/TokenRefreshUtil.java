package app.login.flow;

import com.kwai.logger.KwaiLog;

import accountmodel.RefreshTokenResponse;

/**
 * Records a token refresh answer before its tokens are stored.
 */
public final class TokenRefreshUtil {

    public static void saveLoginInfo(RefreshTokenResponse response, boolean isNewLogin) {
        KwaiLog.info("TokenRefreshUtil", "refreshToken result => " + response.result + ", newLogin => " + isNewLogin);
    }
}
