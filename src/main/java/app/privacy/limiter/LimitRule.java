package app.privacy.limiter;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;

/**
 * Rule for one api: whether calls are allowed, and how many calls per duration unless unlimited.
 */
@Metadata
public interface LimitRule {

    /**
     * 是否允许调用接口
     * @return true-允许，false-不允许
     */
    boolean isAllowed();

    /**
     * 无限制
     * @return true-无限制，false-有限制
     */
    boolean isUnlimited();

    /**
     * 最大次数
     */
    int getLimit();

    /**
     * 间隔时间
     */
    long getDurationMs();

    /**
     * 是否为当前不限制的业务
     * @param bizScene 业务
     * @return true：为当前接口不限制的业务，false：不是
     */
    boolean isExcludedBiz(@NotNull String bizScene);
}
