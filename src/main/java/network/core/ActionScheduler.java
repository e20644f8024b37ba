package network.core;

import com.kuaishou.gifshow.network.Action;
import com.kuaishou.gifshow.network.ActionType;
import com.kuaishou.gifshow.network.SchedulerType;

import java.util.Map;
import java.util.Set;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Both getters may return null, so handle a missing tag or map. In schedule, the anchor and
 * trigger tags are optional, while scheduler type, action and action type are required.
 */
public interface ActionScheduler {
    /**
     * 获取当前调度器的标签
     * @return 标签字符串，可能为null
     */
    @Nullable
    String getSchedulerTag();

    /**
     * 获取动作映射关系
     * @return 标签到动作类型集合的映射 Map，可能为null
     */
    @Nullable
    Map<String, Set<String>> getActionMap();

    /**
     * 调度回调或任务执行
     *
     * @param schedulerType 调度器类型，不可为null
     * @param anchorTag 锚点标签，可为null
     * @param triggerTag 触发标签，可为null
     * @param action 执行回调或任务，不可为null
     * @param actionType 执行时机类型，不可为null
     */
    void schedule(@NotNull SchedulerType schedulerType,
                  @Nullable String anchorTag,
                  @Nullable String triggerTag,
                  @NotNull Action action,
                  @NotNull ActionType actionType);
}
