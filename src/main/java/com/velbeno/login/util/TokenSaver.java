/*
 * Consumer for a refresh-token response. It saves the account info through EventLogger, then
 * copies the H5 and API service tokens, client salt and pass token onto the current user. Next it
 * notifies the LoginStateNotifier service. Last, it stores the quick-login token and its expiry in
 * AccountPreferences.
 */
package com.velbeno.login.util;

import com.kwai.framework.model.user.QCurrentUser;

import accountmodel.RefreshTokenResponse;
import account.prefs.AccountPreferences;
import app.log.EventLogger;
import plugin3.ServiceLocator;
import app.rx.Consumer2;
import loginstate.LoginStateNotifier;

/**
 * 跟换token的consumer
 */
public final class TokenSaver implements Consumer2 {

    public static final TokenSaver INSTANCE = new TokenSaver();

    @Override // app.rx.Consumer2
    public final void accept(Object obj) {
        RefreshTokenResponse tokenResponse = (RefreshTokenResponse) obj;
        EventLogger.saveAccountInfo(tokenResponse, true);
        QCurrentUser.me().setH5ServiceToken(tokenResponse.h5ServiceToken);
        QCurrentUser.me().setApiServiceToken(tokenResponse.apiServiceToken);
        QCurrentUser.me().setTokenClientSalt(tokenResponse.apiClientSalt);
        QCurrentUser.me().setPassToken(tokenResponse.passToken);
        ((LoginStateNotifier) ServiceLocator.get(-1987579033)).onTokenUpdated();
        AccountPreferences.setQuickLoginToken(tokenResponse.quickLoginToken);
        AccountPreferences.setQuickloginTokenExpireTime(tokenResponse.mQuickloginTokenExpireTime);
    }
}
