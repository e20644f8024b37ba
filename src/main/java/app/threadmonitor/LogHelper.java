package app.threadmonitor;

import org.jetbrains.annotations.NotNull;

/**
 * 日志配置信息
 */
@kotlin.e_2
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
