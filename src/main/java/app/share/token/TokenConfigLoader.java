/*
 * Opens the token_config_pre preferences for a ShareTokenConfig when its constructor schedules
 * this task; until then, that config's preference reads and writes are skipped.
 */
package app.share.token;

import android.content.Context;

import prefs.SharedPrefsProvider;

public final class TokenConfigLoader implements Runnable {
    public final ShareTokenConfig config;

    public TokenConfigLoader(ShareTokenConfig config) {
        this.config = config;
    }

    @Override
    public final void run() {
        ShareTokenConfig config = this.config;
        if (config.prefs == null) {
            config.prefs = SharedPrefsProvider.obtain(config.context, "token_config_pre", Context.MODE_PRIVATE);
        }
    }
}
