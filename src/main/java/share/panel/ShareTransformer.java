/*
 * Observable transformer that adds share outcome reporting to a configuration stream for one panel
 * item. Each emitted item reports a success; an error reports a failure and then ends the share.
 * Both go through a ShareResultReporter wrapping the configuration's own result consumer, or the
 * SDK default when it has none. Items and errors pass through unchanged.
 */
package share.panel;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import panel.PanelConfig.ItemInfo;

import org.jetbrains.annotations.NotNull;

public final class ShareTransformer
implements ObservableTransformer<ShareConfiguration, ShareConfiguration> {
    public final ShareConfiguration conf;
    public final ItemInfo panel;

    public ShareTransformer(@NotNull ShareConfiguration conf, @NotNull ItemInfo panel) {
        Intrinsics.checkNotNullParameter(conf, "conf");
        Intrinsics.checkNotNullParameter(panel, "panel");
        this.conf = conf;
        this.panel = panel;
    }

    @Override
    @NotNull
    public ObservableSource<ShareConfiguration> apply(@NotNull Observable<ShareConfiguration> upstream) {
        Object object = PatchProxy.applyOneRefs(upstream, this, ShareTransformer.class, "1");
        if (object != PatchProxyResult.class) {
            return (ObservableSource) object;
        }
        Intrinsics.checkNotNullParameter(upstream, "upstream");
        SessionResourceModule consumer = this.conf.getResultConsumer();
        // The reporter is built once per apply call, when the chain is assembled, so a consumer
        // set on the configuration afterwards is not used.
        final ShareResultReporter reporter = new ShareResultReporter(consumer != null ? consumer : ShareSdk.Companion.getDefaultResultHandler());
        Observable<ShareConfiguration> observable = upstream.doOnNext(new Consumer<ShareConfiguration>(){

            @Override
            public final void accept(ShareConfiguration cfg) {
                if (PatchProxy.applyVoidOneRefs(cfg, this, this.getClass(), "1")) {
                    return;
                }
                // Reports with the configuration given at construction, not the emitted cfg. It
                // runs for every item, so a stream with several items reports success several
                // times.
                reporter.onShareSucceeded(ShareTransformer.this.conf, ShareTransformer.this.panel);
            }
        }).doOnError(new Consumer<Throwable>(){

            @Override
            public final void accept(Throwable it) {
                if (PatchProxy.applyVoidOneRefs(it, this, this.getClass(), "1")) {
                    return;
                }
                ShareResultReporter shareResultReporter = reporter;
                ShareConfiguration shareConfiguration = ShareTransformer.this.conf;
                ItemInfo itemInfo = ShareTransformer.this.panel;
                Intrinsics.checkNotNullExpressionValue(it, "it");
                shareResultReporter.onShareError(shareConfiguration, itemInfo, it);
                // The share ends only after the failure is reported, and doOnError still passes
                // the error downstream.
                ShareSdk.Companion.finishShare();
            }
        });
        Intrinsics.checkNotNullExpressionValue(observable, "upstream.doOnNext {\n    \u2026 \"ERR\", it)\n      }\n    }");
        return observable;
    }
}
