package container;

import org.jetbrains.annotations.NotNull;

/**
 * The services of one web container, looked up by type.
 */
public interface WebViewParams {
    @NotNull
    <T> T getService(@NotNull Class<T> serviceClass);
}
