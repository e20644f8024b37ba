/*
 * Wraps a ready-made Intent as a share task. Each subscription to its observable emits the task's
 * configuration once and, as that item passes, launches the intent from the application context.
 */
package share.panel;

import android.content.Intent;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class IntentShareTask extends ShareTaskBase {
    @NotNull
    public final Intent intent;

    public IntentShareTask(@NotNull ShareConfiguration ksConf, @NotNull Intent intent) {
        super(ksConf);
        Intrinsics.checkNotNullParameter(ksConf, "ksConf");
        Intrinsics.checkNotNullParameter(intent, "intent");
        this.intent = intent;
    }

    @Override
    @NotNull
    public Observable<ShareConfiguration> createObservable() {
        // When the patch proxy returns anything other than the PatchProxyResult class marker, that
        // value becomes the method's result and the stream below is never built.
        Object object = PatchProxy.apply(this, IntentShareTask.class, "1");
        if (object != PatchProxyResult.class) {
            return (Observable) object;
        }
        Observable<ShareConfiguration> observable = Observable.just(this.getConfiguration()).doOnNext(new Consumer<ShareConfiguration>(){

            @Override
            public final void accept(ShareConfiguration it) {
                if (PatchProxy.applyVoidOneRefs(it, this, this.getClass(), "1")) {
                    return;
                }
                // The activity is started from the application context, not from an activity, so
                // it needs the new-task flag. addFlags ORs the bit in, so adding it again on later
                // subscriptions changes nothing.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ShareSdk.Companion.getAppContext().startActivity(intent);
            }
        });
        Intrinsics.checkNotNullExpressionValue(observable, "Observable.just(configur\u2026t.startActivity(intent) }");
        return observable;
    }
}
