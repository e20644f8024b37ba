/*
 * A URL handler that emits its configuration once. As the configuration passes, ShareUrlConsumer
 * starts an ACTION_VIEW intent for the ActionUri from the configuration's current activity.
 */
package app.share.operation;

import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;

import share.panel.ActionUri;
import share.panel.BaseUrlHandler;
import share.panel.ShareConfiguration;

public final class ShareUrlHandle extends BaseUrlHandler {
    public final ActionUri urlMgr;

    public ShareUrlHandle(ShareConfiguration conf, ActionUri urlMgr) {
        super(conf);
        this.urlMgr = urlMgr;
    }

    @Override // share.panel.BaseUrlHandler
    @NotNull
    public Observable observe() {
        Object apply = PatchProxy.apply(this, ShareUrlHandle.class, "1");
        if (apply != PatchProxyResult.class) {
            return (Observable) apply;
        }
        // Observable.just runs the consumer only on subscription, so nothing opens until someone
        // subscribes. The consumer does nothing when the activity or the uri is null.
        Observable result = Observable.just(getConfiguration()).doOnNext(new ShareUrlConsumer<>(this.urlMgr));
        Intrinsics.checkNotNullExpressionValue(result, "urlMgr: KsShareUrlHandle\u2026y(httpIntent)\n          }");
        return result;
    }
}
