/*
 * Blends a previous and a new value by a float fraction. evaluateBridged also takes caller
 * information, and the implementations in Evaluators route it back into evaluate.
 */
package app.config13;

import kotlin.jvm.JvmDefault;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface Evaluator<T>{
    @JvmDefault
    @NotNull
    T evaluateBridged(@NotNull T prevValue, @NotNull T newValue, float fraction, @Nullable Object callerInfo);

    @NotNull
    T evaluate(@NotNull T prevValue, @NotNull T newValue, float fraction);
}
