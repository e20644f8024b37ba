package share.panel;

import io.reactivex.Observable;

/**
 * One way of carrying out a share for a configuration; subscribing to its observable runs it.
 */
public abstract class ShareTaskBase {
    public final ShareConfiguration configuration;

    public ShareTaskBase(ShareConfiguration configuration) {
        this.configuration = configuration;
    }

    public ShareConfiguration getConfiguration() {
        return configuration;
    }

    public abstract Observable<ShareConfiguration> createObservable();
}
