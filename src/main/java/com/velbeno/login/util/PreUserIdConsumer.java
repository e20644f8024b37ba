/*
 * Stores a pre-user-id response: it sets the id on the current user and records when the next
 * refresh is due.
 */
package com.velbeno.login.util;

import com.kwai.framework.model.user.QCurrentUser;

import accountmodel.PreUserIdResponse;
import account.AccountConstants;
import app.rx.Consumer2;

public final class PreUserIdConsumer implements Consumer2 {

    public static final PreUserIdConsumer INSTANCE = new PreUserIdConsumer();

    @Override // app.rx.Consumer2
    public final void accept(Object obj) {
        PreUserIdResponse preUserIdResponse = (PreUserIdResponse) obj;
        QCurrentUser.me().setPreUserId(preUserIdResponse.getPUid());
        // Stores an absolute time, the current millis plus the response interval; for example 1000
        // + 500 gives 1500.
        AccountConstants.setPreUserRefreshTime(System.currentTimeMillis() + preUserIdResponse.getRefreshTimeInterval());
    }
}
