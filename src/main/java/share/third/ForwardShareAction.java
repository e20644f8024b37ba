/*
 * Share task that never forwards: its observable fails at once with ForwardNotSupportedException
 * unless the proxy supplies a replacement observable.
 */
package share.third;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.sharelib.exception.ForwardNotSupportedException;

import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import share.panel.ShareTaskBase;
import share.panel.ShareConfiguration;

public final class ForwardShareAction extends ShareTaskBase {
    @Override
    @NotNull
    public Observable<ShareConfiguration> createObservable() {
        // A non-sentinel proxy result is returned as the observable in place of the error.
        Object apply = PatchProxy.apply(this, ForwardShareAction.class, "1");
        if (apply != PatchProxyResult.class) {
            return (Observable) apply;
        }

        // Subscribers get onError straight away and receive no ShareConfiguration item.
        Observable<ShareConfiguration> error = Observable.error(new ForwardNotSupportedException(null, null, 3, null));
        Intrinsics.checkNotNullExpressionValue(error, "Observable.error(ForwardNotSupportedException())");
        return error;
    }

    public ForwardShareAction(@NotNull ShareConfiguration ksConf) {
        super(ksConf);
    }
}
