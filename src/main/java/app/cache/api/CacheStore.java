package app.cache.api;

import java.util.List;
import java.util.Map;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.bridge6.BridgeMethod;

/**
 * api缓存存储层。与底层存储解耦合
 */
@Metadata
public interface CacheStore {

    /**
     * 读取缓存中的数据
     * @param apiName 接口名
     * @param bizScene 业务场景
     * @return apiName, bizScene都匹配返回数据，否则返回null
     */
    @Nullable
    BridgeMethod<?> get(@NotNull String apiName, @NotNull String bizScene);

    /**
     * 写入数据
     * @note apiName和bizScene一起定位一条缓存数据
     * @param apiName 接口名
     * @param bizScene 业务场景
     * @param data 数据
     */
    void put(@NotNull String apiName, @NotNull String bizScene, @NotNull BridgeMethod<?> data);

    /**
     * 读取所有缓存数据
     * @return 全部缓存数据
     */
    @NotNull
    Map<String, List<String>> getAll();

    /**
     * 清空全部缓存数据
     */
    void clear();
}
