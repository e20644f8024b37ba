/*
 * Pairs a list of BundleConfig subtypes with an optional BundleCallback, both exposed through
 * getters.
 */
package plugin.bundle;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.collections.CollectionsKt;

import bundleloader.BundleCallback;

public final class ConfigGroup<T extends BundleConfig> {

    @NotNull
    public final List<T> configs;

    @Nullable
    public final BundleCallback callback;

    @NotNull
    public final List<T> getConfigs() {
        return this.configs;
    }

    @Nullable
    public final BundleCallback getCallback() {
        return this.callback;
    }

    public ConfigGroup(@NotNull List<? extends T> configs,
                       @Nullable BundleCallback callback) {
        this.configs = (List)configs;
        this.callback = callback;
    }

    /**
     * Default-argument form: mask bit 0x1 swaps configs for an empty list, and callback is always
     * null whatever was passed. Example: the no-argument constructor passes mask 3, giving an
     * empty list and no callback.
     */
    public ConfigGroup(List configs, BundleCallback callback, int mask, DefaultConstructorMarker marker) {
        this((((mask & 0x1) != 0) ? CollectionsKt.emptyList() : configs), null);
    }

    public ConfigGroup() {
        this(null, null, 3, null);
    }
}
