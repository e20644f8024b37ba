package app.loginutil;

import app.base2.ParamsBuilder;
import loginparams.LoginParams;

/**
 * Starts the params of a login log entry with where the login was started from.
 */
public final class LoginLogger {
    private LoginLogger() {
    }

    public static ParamsBuilder createParamsBuilder(LoginParams loginParams) {
        ParamsBuilder builder = ParamsBuilder.create();
        if (loginParams != null) {
            builder.put("login_source", loginParams.mLoginSource);
            builder.put("source_page", loginParams.mSourcePage);
            builder.put("login_session_id", loginParams.mSourcePageSessionId);
        }
        return builder;
    }
}
