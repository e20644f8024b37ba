package app.callback10;

import org.jetbrains.annotations.NotNull;

/**
 * TaskScheduler - 返回 boolean 的接口
 */
public interface TaskScheduler {
    /**
     * 将任务加入队列
     *
     * @param task 可运行对象
     * @return 是否成功入队
     */
    boolean postTask(@NotNull Runnable task);
}
