package app.share.operation;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;

import share.panel.ActionUri;
import share.panel.BaseUrlHandler;
import share.panel.ShareConfiguration;

/**
 * A url handler that sends the configuration to ShareUrlConsumer, which launches urlMgr's url.
 */
public final class ShareUrlHandle extends BaseUrlHandler {
    public final ActionUri urlMgr;

    public ShareUrlHandle(ShareConfiguration conf, ActionUri urlMgr) {
        super(conf);
        this.urlMgr = urlMgr;
    }

    @Override // share.panel.BaseUrlHandler
    @NotNull
    public hm3.t_2 observe() {
        Object apply = PatchProxy.apply(this, ShareUrlHandle.class, "1");
        if (apply != PatchProxyResult.class) {
            return (hm3.t_2) apply;
        }
        // The stream wraps getConfiguration(), and ShareUrlConsumer starts the url intent for each
        // configuration it emits.
        hm3.t_2 doOnNext = hm3.t_2.just(getConfiguration()).doOnNext(new ShareUrlConsumer<>(this.urlMgr));
        sn3.l0_2.o(doOnNext, "urlMgr: KsShareUrlHandle\u2026y(httpIntent)\n          }");
        return doOnNext;
    }
}
