/*
 * A JsExecutor that reports itself supported, ready and enabled at all times, and whose prepare
 * step finishes at once with true unless the patch hook supplies another result. It holds only the
 * executor type given at construction.
 */
package jsengine;

import com.kuaishou.krn.jsexecutor.JsExecutorType;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import io.reactivex.Single;

import org.jetbrains.annotations.NotNull;

public final class AlwaysOnJsExecutor implements JsExecutor {

    @NotNull
    public final JsExecutorType jsExecutorType;

    @Override
    @NotNull
    public JsExecutorType getJsExecutorType() {
        return jsExecutorType;
    }

    public AlwaysOnJsExecutor(@NotNull JsExecutorType jsExecutorType) {
        this.jsExecutorType = jsExecutorType;
    }

    @Override
    @NotNull
    public Single<Boolean> prepare(boolean preloadRequired) {
        Object apply = PatchProxy.applyBoolean(AlwaysOnJsExecutor.class, "1", this, preloadRequired);
        if (apply != PatchProxyResult.class) {
            return ((Single) apply);
        }
        // preloadRequired is ignored, and the Single emits true as soon as it is subscribed.
        return Single.just(Boolean.TRUE);
    }

    @Override
    public boolean isSupported() {
        return true;
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }
}
