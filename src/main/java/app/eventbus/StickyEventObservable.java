/*
 * RxJava source that, on each subscription, looks up eventClass in KEventBus.stickyEvents, emits
 * the stored value if it is an instance of that class, and then completes. A subscriber with
 * nothing stored receives only the completion signal.
 */
package app.eventbus;

import com.kwai.platform.keventbus.KEventBus;
import com.kwai.robust.PatchProxy;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposables;

import java.util.concurrent.ConcurrentHashMap;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

/**
 * 发出当前的粘性事件（若有）后结束
 */
public final class StickyEventObservable<T> implements ObservableSource<T> {
    public final Class eventClass;

    @Override
    public final void subscribe(@NotNull Observer<? super T> observer) {
        if (PatchProxy.applyVoidOneRefs(observer, this, StickyEventObservable.class, "1")) {
            return;
        }
        Intrinsics.checkNotNullParameter(observer, "observer");
        // The Observable protocol requires onSubscribe before onNext or onComplete. The empty
        // disposable means disposing has nothing to cancel.
        observer.onSubscribe(Disposables.empty());
        ConcurrentHashMap map = KEventBus.stickyEvents;
        // Throws if the static map is null, before any lookup.
        Intrinsics.checkNotNull(map);
        Object stickyEvent = map.get(this.eventClass);
        // isInstance also rejects a value of another type that is stored under this key.
        if (stickyEvent != null && this.eventClass.isInstance(stickyEvent)) {
            Object cast = this.eventClass.cast(stickyEvent);
            if (cast != null) {
                observer.onNext((T) cast);
            }
        }
        observer.onComplete();
    }

    public StickyEventObservable(Class eventClass) {
        this.eventClass = eventClass;
    }
}
