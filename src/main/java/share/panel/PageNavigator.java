package share.panel;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import kotlin.jvm.internal.Ref;
import panel.PanelConfig;

/**
 * The init request of a panel: emits the init response and keeps it in the shared ref.
 */
public final class PageNavigator<T> implements ObservableOnSubscribe<PanelConfig> {
    public final CrashFileType requester;
    public final ShareConfiguration conf;
    public final Ref.ObjectRef responseRef;

    public PageNavigator(CrashFileType requester, ShareConfiguration conf, Ref.ObjectRef responseRef) {
        this.requester = requester;
        this.conf = conf;
        this.responseRef = responseRef;
    }

    @Override
    public void subscribe(ObservableEmitter<PanelConfig> emitter) {
        PanelConfig response = this.requester.requestInit(this.conf);
        this.responseRef.element = response;
        if (!emitter.isDisposed()) {
            emitter.onNext(response);
            emitter.onComplete();
        }
    }
}
