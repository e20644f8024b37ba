/*
 * Reports at most one outcome to a ShareCallback for a WeChat request, taking whichever path
 * arrives first. One path is a response passed to onResult (cancel, success or error); the other
 * is the originating activity resuming, which is reported as completion. The finished flag's
 * compareAndSet ensures only the first path reports. After construction, register must be called
 * to start receiving lifecycle events and to store the transaction. Only destruction of the
 * originating activity removes the ResultRegistry entry and the lifecycle subscription.
 */
package wechat.share;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.kwai.robust.PatchProxy;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Intrinsics;
import app.log5.ShareCallback;
import shareresult.ResultCallback;
import shareresult.ResultData;
import shareresult.ResultRegistry;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class WechatShareLifecycleCallback implements ResultCallback, android.app.Application.ActivityLifecycleCallbacks {

    @NotNull
    public final ShareCallback requestCallback;
    @NotNull
    public final Application application;
    @NotNull
    public final Activity activity;
    /**
     * Changes once from false to true. Whichever of finish and onResult wins the compareAndSet
     * reports the outcome; the other does nothing.
     */
    public AtomicBoolean finished;

    /**
     * Set only by register, which is also what subscribes to lifecycle events. It is therefore
     * already set whenever onActivityDestroyed runs as a lifecycle callback.
     */
    public String transaction;

    public final void register(final @NotNull String transaction) {
        if (PatchProxy.applyVoidOneRefs(transaction, this, WechatShareLifecycleCallback.class, "1")) {
            return;
        }
        Intrinsics.checkNotNull(transaction, "transaction");
        application.registerActivityLifecycleCallbacks((android.app.Application.ActivityLifecycleCallbacks) this);
        this.transaction = transaction;
    }

    public final void finish() {
        if (PatchProxy.applyVoid(this, WechatShareLifecycleCallback.class, "2")) {
            return;
        }
        // Reports completion through onCompleteDefault. A second call, or a call after onResult
        // has reported, is ignored.
        if (finished.compareAndSet(false, true))
            ShareCallback.ShareCallbackDefaults.onCompleteDefault(requestCallback, null, 1, null);
    }

    @Override
    public void onActivityResumed(@NotNull Activity activity) {
        if (PatchProxy.applyVoidOneRefs(activity, this, WechatShareLifecycleCallback.class, "4")) {
            return;
        }
        Intrinsics.checkNotNull(activity, "activity");
        // Only the activity given to the constructor counts. Its resume reports completion unless
        // onResult has already reported.
        if (Intrinsics.areEqual(activity, this.activity)) {
            finish();
        }
    }

    @Override
    public void onActivityDestroyed(@NotNull Activity activity) {
        if (PatchProxy.applyVoidOneRefs(activity, this, WechatShareLifecycleCallback.class, "5")) {
            return;
        }
        Intrinsics.checkNotNull(activity, "activity");
        // finish runs first, so a callback that is still waiting receives completion. Then the
        // registry entry is dropped and lifecycle events stop, so no further callbacks reach this
        // object.
        if (Intrinsics.areEqual(activity, this.activity)) {
            finish();
            ResultRegistry.unregister(this.transaction);
            application.unregisterActivityLifecycleCallbacks((android.app.Application.ActivityLifecycleCallbacks) this);
        }
    }

    @Override
    public void onActivityPaused(@NotNull Activity activity) {
        if (PatchProxy.applyVoidOneRefs(activity, this, WechatShareLifecycleCallback.class, "7")) {
            return;
        }
        Intrinsics.checkNotNull(activity, "activity");
    }

    @Override
    public void onActivityStopped(@NotNull Activity activity) {
        if (PatchProxy.applyVoidOneRefs(activity, this, WechatShareLifecycleCallback.class, "9")) {
            return;
        }
        Intrinsics.checkNotNull(activity, "activity");
    }

    @Override
    public void onActivitySaveInstanceState(@NotNull Activity activity, @NotNull Bundle outState) {
        if (PatchProxy.applyVoidTwoRefs(activity, outState, this, WechatShareLifecycleCallback.class, "8")) {
            return;
        }
        Intrinsics.checkNotNull(activity, "activity");
        Intrinsics.checkNotNull(outState, "outState");
    }

    @Override
    public void onActivityStarted(@NotNull Activity activity) {
        if (PatchProxy.applyVoidOneRefs(activity, this, WechatShareLifecycleCallback.class, "6")) {
            return;
        }
        Intrinsics.checkNotNull(activity, "activity");
    }

    /**
     * context is the Application used for lifecycle registration. currentActivity is the one whose
     * resume or destruction ends the share. finished starts false.
     */
    public WechatShareLifecycleCallback(@NotNull ShareCallback requestCallback, @NotNull Application context, @NotNull Activity currentActivity) {
        super();
        Intrinsics.checkNotNull(requestCallback, "requestCallback");
        Intrinsics.checkNotNull(context, "context");
        Intrinsics.checkNotNull(currentActivity, "currentActivity");
        this.requestCallback = requestCallback;
        this.application = context;
        this.activity = currentActivity;
        this.finished = new AtomicBoolean(false);
    }

    @Override
    public void onResult(int requestCode, @Nullable String transaction, @NotNull ResultData resp) {
        if (PatchProxy.applyVoidIntObjectObject(WechatShareLifecycleCallback.class, "3", this, requestCode, transaction, resp)) {
            return;
        }
        Intrinsics.checkNotNull(resp, "resp");
        // Cancelled is checked before success, so a response marked as both is reported as a
        // cancel. A response with neither flag is reported through onError with its errorCode and
        // errorMessage.
        if (this.finished.compareAndSet(false, true)) {
            if (resp.cancelled) {
                this.requestCallback.onCancel();
            } else if (resp.success) {
                ShareCallback.ShareCallbackDefaults.onCompleteDefault(this.requestCallback, null, 1, null);
            } else {
                this.requestCallback.onError(resp.errorCode, resp.errorMessage);
            }
        }
    }

    @Override
    public void onActivityCreated(@NotNull Activity activity, @Nullable Bundle savedInstanceState) {
        if (PatchProxy.applyVoidTwoRefs(activity, savedInstanceState, this, WechatShareLifecycleCallback.class, "10")) {
            return;
        }
        Intrinsics.checkNotNull(activity, "activity");
    }
}
