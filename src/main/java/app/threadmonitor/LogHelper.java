package app.threadmonitor;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;

/**
 * 日志配置信息
 */
@Metadata
public interface LogHelper {

    /**
     * 日志Tag
     */
    @NotNull
    String getLogTag();

    /**
     * 日志输出路径
     */
    @NotNull
    String getLogDir();

    /**
     * 监控开关
     */
    boolean isEnabled();
}
