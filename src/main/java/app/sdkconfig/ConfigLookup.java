/*
 * Rx mapping function that requires a non-null DefaultItem, otherwise ignores it, and returns
 * whatever the owning ConfigHolder looks up for the fixed key.
 */
package app.sdkconfig;

import io.reactivex.functions.Function;

import app.model5.DefaultItem;

import kotlin.jvm.internal.Intrinsics;

public final class ConfigLookup<T, R> implements Function<T, R> {
    public final String $key;
    public final ConfigHolder $owner;

    public ConfigLookup(ConfigHolder configHolder, String key) {
        this.$owner = configHolder;
        this.$key = key;
    }

    @Override
    public Object apply(Object it) {
        Intrinsics.checkParameterIsNotNull((DefaultItem) it, "it");
        return this.$owner.lookup(this.$key);
    }
}
