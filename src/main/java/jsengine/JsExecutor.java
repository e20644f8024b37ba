/*
 * Contract for a JavaScript engine backend: its type, whether it is supported, ready and enabled,
 * and an asynchronous prepare step.
 */
package jsengine;

import com.kuaishou.krn.jsexecutor.JsExecutorType;

import io.reactivex.Single;

import org.jetbrains.annotations.NotNull;

public interface JsExecutor {
    @NotNull
    JsExecutorType getJsExecutorType();

    @NotNull
    Single<Boolean> prepare(boolean force);

    boolean isSupported();

    boolean isReady();

    boolean isEnabled();
}
