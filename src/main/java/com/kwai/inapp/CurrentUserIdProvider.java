/*
 * Exposes the current user's id to the in-app push library through one shared, stateless
 * UserIdProvider.
 */
package com.kwai.inapp;

import com.kwai.framework.model.user.QCurrentUser;

import inappapi.UserIdProvider;

public final class CurrentUserIdProvider implements UserIdProvider {

    public static final CurrentUserIdProvider INSTANCE = new CurrentUserIdProvider();

    @Override
    public final String getCurrentUserId() {
        // Reads the id anew on each call instead of caching it.
        return QCurrentUser.ME.getId();
    }
}
