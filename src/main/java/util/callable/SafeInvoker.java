/*
 * invokeSafely takes a ThrowingCallable and returns a nullable Object, while invoke takes a
 * boolean and nullable arguments and returns a boolean.
 */
package util.callable;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata
public interface SafeInvoker {
    @Nullable
    Object invokeSafely(@NotNull ThrowingCallable<Object, Throwable> throwingCallable);

    boolean invoke(boolean exceptionStrategy, @Nullable Object[] args);
}
