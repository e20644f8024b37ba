package app.storage;

import app.loading.LoadingConfigInfo;
import app.loading.LoadingResInfo;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Persists the loading configs and loading resources of the web container.
 */
public abstract class BaseStorage {
    public abstract List<LoadingConfigInfo> getLoadingConfigs();

    public abstract List<LoadingResInfo> getLoadingResInfos();

    public abstract void clearLoadingConfigs();

    public abstract void clearLoadingResInfos();

    public abstract void deleteLoadingResByMd5(@NotNull String md5);

    public abstract void saveLoadingConfigs(@NotNull List<LoadingConfigInfo> list);

    public abstract void saveLoadingResInfo(@NotNull LoadingResInfo info);

    public abstract void saveLoadingResInfos(@NotNull List<LoadingResInfo> list);
}
