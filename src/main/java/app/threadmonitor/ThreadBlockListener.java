package app.threadmonitor;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;

/**
 * 阻塞线程监听
 */
@Metadata
public interface ThreadBlockListener {

    /**
     * 线程发生阻塞回调
     *
     * @param threadId 线程ID
     * @param threadName 线程名称
     * @param dump 线程堆栈
     */
    void onThreadBlocked(int threadId, @NotNull String threadName, @NotNull String dump);

}
