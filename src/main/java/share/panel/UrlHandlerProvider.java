package share.panel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import sharekit.PanelShareEntry;

/**
 * Makes the handler that shares a configuration through a link, for the panel entries that share by URL.
 */
public interface UrlHandlerProvider<T extends ShareConfiguration> {
    boolean available();

    @Nullable
    BaseUrlHandler createHandle(@Nullable PanelShareEntry.Builder builder, @NotNull T conf, @Nullable String channel, @Nullable String mode, @NotNull ActionUri urlMgr);
}
