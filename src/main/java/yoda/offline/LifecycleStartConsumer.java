/*
 * Consumer for lifecycle events that asks the handler to request package info. It acts only on an
 * ON_START event while the app's current state counts as foreground, so background starts and
 * other lifecycle types are ignored.
 */
package yoda.offline;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import app.velvara.AppEnvironment2;
import app.model5.TimedType;
import com.kwai.robust.PatchProxy;
import foreground.ForegroundChecker;

// 起動後のみトリガーする
public final class LifecycleStartConsumer<T> implements Consumer {
    public final OfflinePackageHandler offlineHandler;

    public LifecycleStartConsumer(OfflinePackageHandler offlineHandler) {
        this.offlineHandler = offlineHandler;
    }

    @Override
    public void accept(Object o) {
        TimedType timedType = (TimedType) o;
        // All three checks must pass. Intrinsics.areEqual compares null-safely, so a null type
        // just fails the match.
        if (!PatchProxy.applyVoidOneRefs(timedType, this, LifecycleStartConsumer.class, "1")
                && Intrinsics.areEqual(timedType.getType(), "ON_START")
                && ForegroundChecker.isForeground(AppEnvironment2.INSTANCE.getCurrentState())) {
            this.offlineHandler.tryRequestPackageInfo();
        }
    }
}
