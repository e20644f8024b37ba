/*
 * Service contract for writing a string value, which may be null, under a non-null configuration
 * key.
 */
package app.ad.view2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import plugin3.Service2;

/**
 * 配置写入服务接口，用于写入配置项。
 */
public interface ConfigWriter extends Service2 {
    void putConfig(@NotNull String key, @Nullable String value);
}
