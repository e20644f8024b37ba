package app.privacy.limiter;

import java.util.List;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.privacy.config.LimitRuleInfo;

/**
 * 配置提供者
 */
@Metadata
public interface ConfigProvider {

    /**
     * 检查配置
     * @return true-接口配置和限制规则均不为空
     */
    boolean isEmpty();

    /**
     * 更新配置
     * @return true-配置有变化
     */
    boolean updateConfig(@Nullable String json);

    /**
     * 获取配置对应的业务列表
     * @param method 接口名
     * @param bizScene 业务场景
     * @return null-未提供配置
     */
    @Nullable
    List<String> getBizScenes(@NotNull String method, @NotNull String bizScene);

    /**
     * 获取限制规则
     * @param name 接口名
     * @return 限制规则
     */
    @Nullable
    LimitRuleInfo getLimitRule(@NotNull String name);

    /**
     * 获取配置版本
     * @return 配置版本
     */
    @NotNull
    String getConfigVer();
}
