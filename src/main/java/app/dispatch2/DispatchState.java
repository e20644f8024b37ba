/*
 * Holds per-page dispatch state: an optional DispatcherContext, the registered listeners, and a
 * map from each listener to its DetachGuardListener wrapper.
 */
package app.dispatch2;

import com.kwai.robust.PatchProxy;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import dispatch.DispatchListener;
import dispatcher.DispatcherContext;

/**
 * 状态管理类
 */
public final class DispatchState {

    /**
     * 回调配置
     */
    @Nullable
    public DispatcherContext callback;

    /**
     * 监听器列表
     */
    @NotNull
    public ArrayList<DispatchListener> listeners;

    /**
     * 监听器包装器映射
     */
    @NotNull
    public Map<DispatchListener, DetachGuardListener> listenerWrappers;


    public DispatchState(@Nullable DispatcherContext callback) {
        // When PatchProxy handles the call, the constructor returns before any field is assigned.
        if (PatchProxy.applyVoidOneRefs(callback, this, DispatchState.class, "1")) {
            return;
        }
        this.callback = callback;
        this.listeners = new ArrayList();
        // LinkedHashMap keeps the wrappers in the order they were added when iterated.
        this.listenerWrappers = new LinkedHashMap();
    }

    public DispatchState() {
        this(null);
    }


}
