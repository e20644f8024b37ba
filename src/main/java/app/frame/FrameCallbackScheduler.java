package app.frame;

import android.view.Choreographer;

/**
 * Interface for scheduling and managing frame callbacks for a {@link Choreographer} instance.
 * 用于在 {@link Choreographer} 实例上调度和管理帧回调的接口。
 */
public interface FrameCallbackScheduler {

    /**
     * Returns the currently scheduled frame callback for the Choreographer.
     * 返回 Choreographer 当前调度的帧回调。
     *
     * @return The scheduled {@link Choreographer.FrameCallback}.
     * 当前调度的 {@link Choreographer.FrameCallback}。
     */
    Choreographer.FrameCallback getCallback();

    /**
     * Removes the specified frame callback from the Choreographer's callback queue.
     * 从 Choreographer 的回调队列中移除指定的帧回调。
     *
     * @param callback The frame callback to remove. 要移除的帧回调。
     */
    void removeFrameCallback(Choreographer.FrameCallback callback);

    /**
     * Posts a frame callback to be executed after the specified delay in milliseconds.
     * 在指定延迟后（毫秒）执行帧回调。
     *
     * @param callback The frame callback to post. 要发布的帧回调。
     * @param delayMillis The delay in milliseconds before executing the callback. 执行回调前的延迟时间（毫秒）。
     */
    void postFrameCallbackDelayed(Choreographer.FrameCallback callback, long delayMillis);

    /**
     * Posts a frame callback to be executed on the next frame.
     * 在下一帧执行帧回调。
     *
     * @param callback The frame callback to post. 要发布的帧回调。
     */
    void postFrameCallback(Choreographer.FrameCallback callback);
}
