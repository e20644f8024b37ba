/*
 * When a config fetch fails, falls back to the config saved in preferences through
 * loadConfigFromPrefs.
 */
package app.share.token;

import app.rx.Consumer2;

public final class ConfigErrorConsumer implements Consumer2 {
    public final ShareTokenConfig config;

    public ConfigErrorConsumer(ShareTokenConfig config) {
        this.config = config;
    }

    @Override
    public final void accept(Object obj) {
        this.config.loadConfigFromPrefs();
    }
}
