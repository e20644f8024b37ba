/*
 * Describes one configuration entry: a string id, the value's Class, an optional default value,
 * the RefreshStrategy that picks a child's reading, and an optional Converter. The constructor
 * enforces one rule. A key whose strategy's trigger is anything but RefreshTrigger.DEFAULT must
 * come with a non-null default value. toString returns only the id.
 */
package app.config13;

import com.kwai.kcube.communication.upward.RefreshTrigger;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ConfigKey<T> {
    @NotNull
    public final String id;
    @NotNull
    public final Class<T> valueClass;
    @Nullable
    public final T defaultValue;
    @NotNull
    public final RefreshStrategy polyStrategy;
    @Nullable
    public final Converter<T> converter;

    @Nullable
    public final T getDefaultValue() {
        return this.defaultValue;
    }

    @NotNull
    public final String getId() {
        return this.id;
    }

    @NotNull
    public final RefreshStrategy getPolyStrategy() {
        return this.polyStrategy;
    }

    @Override
    @NotNull
    public String toString() {
        return this.id;
    }

    public ConfigKey(@NotNull String id, @NotNull Class<T> valueClass, @NotNull RefreshStrategy polyStrategy) {
        this(id, valueClass, null, polyStrategy);
    }

    public ConfigKey(@NotNull String id, @NotNull Class<T> valueClass, @Nullable T defaultValue, @NotNull RefreshStrategy polyStrategy) {
        this(id, valueClass, defaultValue, polyStrategy, null);
    }

    public ConfigKey(@NotNull String id, @NotNull Class<T> valueClass, @Nullable T defaultValue, @NotNull RefreshStrategy polyStrategy, @Nullable Converter<T> converter) {
        this.id = id;
        this.valueClass = valueClass;
        this.defaultValue = defaultValue;
        this.polyStrategy = polyStrategy;
        this.converter = converter;
        // The fields are set before this check, but the exception means the object is never
        // returned. Example: new ConfigKey<>("x", Integer.class, RefreshStrategies.INDEX) passes a
        // null default through the three-argument constructor, and INDEX's trigger is
        // SELECT_TAB_CHANGE, so it throws. The same key built with NONE or MAX_TIME, whose trigger
        // is DEFAULT, is accepted.
        if (polyStrategy.getRefreshTrigger() != RefreshTrigger.DEFAULT && defaultValue == null) {
            throw new IllegalArgumentException(id + " defaultValue 不能为空");
        }
    }
}
