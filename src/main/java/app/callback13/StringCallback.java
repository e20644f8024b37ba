package app.callback13;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The result may be null, but error messages are always non-null.
 */
public interface StringCallback {

    /**
     * @param result nullable
     */
    void onResult(@Nullable String result);

    /**
     * @param error 错误
     */
    void onError(@NotNull String error);
}
