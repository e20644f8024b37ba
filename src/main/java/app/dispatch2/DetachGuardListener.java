/*
 * Wraps a DispatchListener so that, under a strict-detach configuration, a detached callback is
 * only forwarded after its matching attached callback. Attached events set a pending flag and are
 * then forwarded. A detached event clears the flag and is forwarded, unless the context is enabled
 * and strict and no attached event is pending; in that case it is dropped and logged. Page-select
 * and scroll-end pairs are tracked by separate flags.
 */
package app.dispatch2;

import com.kwai.robust.PatchProxy;
import com.velbeno.utility.Log;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import dispatch.DispatchListener;
import kotlin.jvm.internal.Intrinsics;
import dispatcher.DispatcherContext;

public final class DetachGuardListener implements DispatchListener {

    /**
     * 实际的监听器代理
     */
    @NotNull
    public final DispatchListener delegate;
    /**
     * 分离配置上下文
     */
    @Nullable
    public final DispatcherContext detachConfig;
    /**
     * 页面选中标记
     */
    public boolean pageSelectPending;
    /**
     * 滚动结束标记
     */
    public boolean scrollEndPending;

    /**
     * A null detachConfig turns the guard off, so detached calls are forwarded without checking
     * the flags.
     */
    public DetachGuardListener(@NotNull DispatchListener delegate, @Nullable DispatcherContext detachConfig) {
        Intrinsics.checkNotNullParameter(delegate, "listener");
        this.delegate = delegate;
        this.detachConfig = detachConfig;
    }


    @Override
    public void attachedOnPageSelected() {
        if (PatchProxy.applyVoid(this, DetachGuardListener.class, "1")) {
            return;
        }
        // The flag is set before delegating so that a later detachedOnPageSelected is let through
        // in strict mode.
        this.pageSelectPending = true;
        this.delegate.attachedOnPageSelected();
    }

    @Override
    public void attachedOnScrollEnd() {
        if (PatchProxy.applyVoid(this, DetachGuardListener.class, "3")) {
            return;
        }
        this.scrollEndPending = true;
        this.delegate.attachedOnScrollEnd();
    }


    @Override
    public void detachedOnScrollEnd() {
        if (PatchProxy.applyVoid(this, DetachGuardListener.class, "4")) {
            return;
        }
        DispatcherContext dispatcherContext = this.detachConfig;
        // Example: strict mode is on and attachedOnScrollEnd was never called, so scrollEndPending
        // is false and the call is logged and discarded; after one attached call, one detached
        // call goes through and resets the flag.
        if (dispatcherContext != null && dispatcherContext.isEnabled() && dispatcherContext.isStrictDetach() && !this.scrollEndPending) {
            Log.b("DispatchListenersManager", this.delegate.getClass().getName() + " discard detachOnScrollEnd");
            return;
        }
        // Resetting means a second detached call with no new attached call is dropped in strict
        // mode.
        this.scrollEndPending = false;
        this.delegate.detachedOnScrollEnd();
    }

    @Override
    public void detachedOnPageSelected() {
        if (PatchProxy.applyVoid(this, DetachGuardListener.class, "2")) {
            return;
        }
        DispatcherContext dispatcherContext = this.detachConfig;
        // Same rule as detachedOnScrollEnd, applied to the page-select pair and its own flag.
        if (dispatcherContext != null && dispatcherContext.isEnabled() && dispatcherContext.isStrictDetach() && !this.pageSelectPending) {
            Log.b("DispatchListenersManager", this.delegate.getClass().getName() + " discard detachOnPageSelected");
            return;
        }
        this.pageSelectPending = false;
        this.delegate.detachedOnPageSelected();
    }


}
