package share.panel;

import io.reactivex.Observable;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;

/**
 * One share run for a configuration; subclasses build the observable that performs it.
 */
public abstract class ShareOperation {
    @NotNull
    public final ShareConfiguration configuration;

    public ShareOperation(@NotNull ShareConfiguration configuration) {
        this.configuration = configuration;
    }

    @NotNull
    public final ShareConfiguration getConfiguration() {
        return this.configuration;
    }

    @NotNull
    public abstract Observable<ShareConfiguration> createShareObservable() throws IOException;
}
