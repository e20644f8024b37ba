package share.panel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import panel.PanelConfig;

/**
 * A failed init request falls back to the last init response of the same sub-business.
 */
public final class ExpConfigChangeListener implements Function<Throwable, ObservableSource<PanelConfig>> {
    public final CrashFileType requester;
    public final ShareConfiguration conf;

    public ExpConfigChangeListener(CrashFileType requester, ShareConfiguration conf) {
        this.requester = requester;
        this.conf = conf;
    }

    @Override
    public ObservableSource<PanelConfig> apply(Throwable throwable) {
        PanelConfig fallback = ShareSdk.INSTANCE.getDefaultShareInit().get(this.conf.getSubBiz());
        return fallback != null ? Observable.just(fallback) : Observable.<PanelConfig>error(throwable);
    }
}
