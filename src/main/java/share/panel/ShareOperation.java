package share.panel;

import io.reactivex.Observable;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;

/**
 * One share run for a configuration; subclasses build the observable that performs it, and the panel runs it as a task.
 */
public abstract class ShareOperation extends ShareTaskBase {
    public ShareOperation(@NotNull ShareConfiguration configuration) {
        super(configuration);
    }

    @NotNull
    public abstract Observable<ShareConfiguration> createShareObservable() throws IOException;

    @Override
    public Observable<ShareConfiguration> createObservable() {
        try {
            return createShareObservable();
        } catch (IOException e) {
            return Observable.error(e);
        }
    }
}
