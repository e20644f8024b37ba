package share.panel;

import io.reactivex.Observable;

import org.jetbrains.annotations.NotNull;

/**
 * Shares one configuration through a link; observe() runs the share and emits the configuration.
 */
public abstract class BaseUrlHandler {
    @NotNull
    public final ShareConfiguration configuration;

    public BaseUrlHandler(@NotNull ShareConfiguration configuration) {
        this.configuration = configuration;
    }

    @NotNull
    public ShareConfiguration getConfiguration() {
        return configuration;
    }

    @NotNull
    public abstract Observable observe();
}
