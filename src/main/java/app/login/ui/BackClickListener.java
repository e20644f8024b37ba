/*
 * Click listener that casts the host fragment's loginFragment to BackPressHandler and lets it
 * handle back.
 */
package app.login.ui;

import android.view.View;

import backpress.BackPressHandler;

/**
 * 返回
 */
public final class BackClickListener implements View.OnClickListener {
    public final AccountAppealFragment host;

    public BackClickListener(AccountAppealFragment host) {
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        ((BackPressHandler) host.loginFragment).onBackPressed();
    }
}
