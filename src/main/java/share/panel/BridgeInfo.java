package share.panel;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Ref;
import panel.PanelConfig;

/**
 * Keeps each init response as the sub-business's fallback and passes it on.
 */
public final class BridgeInfo<T> implements Function<PanelConfig, PanelConfig> {
    public final CrashFileType requester;
    public final Ref.ObjectRef responseRef;
    public final Ref.ObjectRef errorRef;
    public final ShareConfiguration conf;

    public BridgeInfo(CrashFileType requester, Ref.ObjectRef responseRef, Ref.ObjectRef errorRef, ShareConfiguration conf) {
        this.requester = requester;
        this.responseRef = responseRef;
        this.errorRef = errorRef;
        this.conf = conf;
    }

    @Override
    public PanelConfig apply(PanelConfig response) {
        ShareSdk.INSTANCE.getDefaultShareInit().put(this.conf.getSubBiz(), response);
        return response;
    }
}
