/*
 * The abstract lifecycle contract for a task: state queries, start and retry checks, init, cancel,
 * reset, and result callbacks. BaseTask implements the state handling, while release and getExtras
 * remain abstract there.
 */
package app.task4;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class Task2 {
    public abstract boolean isCancelled();

    public abstract boolean isRequesting();

    public abstract boolean isReady();

    public abstract boolean canStart();

    /**
     * 重置任务环境
     */
    public abstract void reset();

    /**
     * 是否可以重试此任务
     */
    public abstract boolean canRetry();

    /**
     * 任务开始环节
     */
    public abstract void begin();

    /**
     * 设置 ready 状态
     */
    public abstract void setReady(boolean ready);

    /**
     * 初始化
     */
    public abstract void init() throws IllegalAccessException;

    /**
     * 取消动作
     */
    public abstract void cancel();

    /**
     * 响应结果
     */
    public abstract void onSuccess(@NotNull Object response);

    /**
     * In BaseTask, onError ends the request but keeps the task ready.
     */
    public abstract void onError(@NotNull Throwable throwable);

    /**
     * In BaseTask, onFail marks the task not ready and leaves requesting unchanged.
     */
    public abstract void onFail(@NotNull Throwable t);

    public abstract void onFinish();

    /**
     * In BaseTask, any call marks the task loaded, whatever progress value is passed.
     */
    public abstract void onProgress(long progress);

    public abstract void release();

    /**
     * May return null.
     */
    @Nullable
    public abstract Map<String, Object> getExtras();
}
