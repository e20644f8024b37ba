/*
 * Stores each value it receives into the target ConfigHolder's config field, casting it to
 * ConfigPayload first.
 */
package app.inapp;

import app.rx.Consumer2;

import inappconfig.ConfigPayload;

public final class ConfigConsumer implements Consumer2 {
    public final ConfigHolder target;

    public ConfigConsumer(ConfigHolder configHolder) {
        this.target = configHolder;
    }

    @Override // app.rx.Consumer2
    public final void accept(Object value) {
        this.target.config = (ConfigPayload) value;
    }
}
