package network.core;

import com.kuaishou.gifshow.network.NetworkSchedulerScene;

import org.jetbrains.annotations.NotNull;

/**
 * Scene enter and exit and tag add and remove are separate callbacks, and every argument is
 * non-null.
 */
public interface SchedulerCallback {
    /**
     * 进入调度场景时的回调
     *
     * @param scene 调度场景，不可为null
     */
    void onSceneEnter(@NotNull NetworkSchedulerScene scene);

    /**
     * 退出调度场景时的回调
     *
     * @param scene 调度场景，不可为null
     */
    void onSceneExit(@NotNull NetworkSchedulerScene scene);

    /**
     * 添加标签时的回调
     *
     * @param label 标签字符串，不可为null
     */
    void onTagAdded(@NotNull String label);

    /**
     * 移除标签时的回调
     *
     * @param label 标签字符串，不可为null
     */
    void onTagRemoved(@NotNull String label);
}
