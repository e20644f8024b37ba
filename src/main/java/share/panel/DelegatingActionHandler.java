package share.panel;

import kotlin.jvm.internal.Intrinsics;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import azerothnet.ApiRouteEntry;
import config.TaskConfig;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Singleton that forwards every KrnCommonParams call to the static delegate. With no delegate set,
 * each method returns a fixed default.
 */
public final class DelegatingActionHandler implements KrnCommonParams {
    @NotNull
    public static final DelegatingActionHandler INSTANCE = new DelegatingActionHandler();
    /**
     * Each method copies this into a local before its null check, so a concurrent swap cannot null
     * it between the check and the call.
     */
    public static KrnCommonParams delegate;

    @Override
    @Nullable
    public TaskConfig getTaskConfig(@Nullable String subBiz) {
        // Each method first offers the call to the patch hook. Any result other than the
        // PatchProxyResult sentinel replaces the body.
        Object applyOneRefs = PatchProxy.applyOneRefs(subBiz, this, DelegatingActionHandler.class, "3");
        if (applyOneRefs != PatchProxyResult.class) {
            return (TaskConfig) applyOneRefs;
        }
        KrnCommonParams krnCommonParams = delegate;
        if (krnCommonParams == null) {
            // Without a delegate, no task config exists.
            return null;
        }
        return krnCommonParams.getTaskConfig(subBiz);
    }

    @Override
    public boolean isEnabled() {
        Object apply = PatchProxy.apply(this, DelegatingActionHandler.class, "4");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }
        KrnCommonParams krnCommonParams = delegate;
        if (krnCommonParams != null) {
            return krnCommonParams.isEnabled();
        }
        // Enabled defaults to true, while silent, pending, blocked and finished default to false.
        return true;
    }

    @Override
    public boolean isSilent() {
        Object apply = PatchProxy.apply(this, DelegatingActionHandler.class, "5");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }
        KrnCommonParams krnCommonParams = delegate;
        if (krnCommonParams != null) {
            return krnCommonParams.isSilent();
        }
        return false;
    }

    @Override
    public boolean isPending() {
        Object apply = PatchProxy.apply(this, DelegatingActionHandler.class, "6");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }
        KrnCommonParams krnCommonParams = delegate;
        if (krnCommonParams != null) {
            return krnCommonParams.isPending();
        }
        return false;
    }

    @Override
    public boolean isBlocked() {
        Object apply = PatchProxy.apply(this, DelegatingActionHandler.class, "7");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }
        KrnCommonParams krnCommonParams = delegate;
        if (krnCommonParams != null) {
            return krnCommonParams.isBlocked();
        }
        return false;
    }

    @Override
    public boolean isFinished() {
        Object apply = PatchProxy.apply(this, DelegatingActionHandler.class, "8");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }
        KrnCommonParams krnCommonParams = delegate;
        if (krnCommonParams != null) {
            return krnCommonParams.isFinished();
        }
        return false;
    }

    @Override
    @NotNull
    public ActionTask createTask(@NotNull String subBiz, @NotNull String url) {
        Object applyTwoRefs = PatchProxy.applyTwoRefs(subBiz, url, this, DelegatingActionHandler.class, "2");
        if (applyTwoRefs != PatchProxyResult.class) {
            return (ActionTask) applyTwoRefs;
        }
        Intrinsics.checkNotNullParameter(subBiz, "subBiz");
        Intrinsics.checkNotNullParameter(url, "url");
        KrnCommonParams krnCommonParams = delegate;
        ActionTask task = krnCommonParams == null ? null : krnCommonParams.createTask(subBiz, url);
        // Never returns null. It falls back to a new ActionTask for the url when there is no
        // delegate or the delegate returns null.
        return task != null ? task : new ActionTask(url, false, false, 6, null);
    }

    /** With a test IDC set, the share library's requests go there instead of the given host. */
    @Nullable
    public ApiRouteEntry resolveAction(@Nullable String host) {
        String testIdc = ShareSdk.INSTANCE.getZtTestIdc();
        return testIdc == null || testIdc.length() == 0 ? null : new ApiRouteEntry(testIdc);
    }
}
