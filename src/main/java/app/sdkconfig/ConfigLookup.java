package app.sdkconfig;

import app.rx.o_2;

import app.model5.DefaultItem;

import app.common.util.l0_2;

public final class ConfigLookup<T, R> implements o_2<T, R> {
    public final String $key;
    public final ConfigHolder $owner;

    public ConfigLookup(ConfigHolder configHolder, String str) {
        this.$owner = configHolder;
        this.$key = str;
    }

    /**
     * The incoming item is only null-checked. The result depends solely on the captured key.
     */
    @Override
    public Object apply(Object it) {
        l0_2.q((DefaultItem) it, "it");
        return this.$owner.lookup(this.$key);
    }
}
