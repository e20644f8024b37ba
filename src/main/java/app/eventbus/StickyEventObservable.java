package app.eventbus;

import com.kwai.platform.keventbus.KEventBus;
import com.kwai.robust.PatchProxy;

import hm3.w_2;
import hm3.y_2;

import java.util.concurrent.ConcurrentHashMap;

import org.jetbrains.annotations.NotNull;

import app.common.util.l0_2;

/**
 * 发出当前的粘性事件（若有）后结束
 */
public final class StickyEventObservable<T> implements w_2<T> {
    public final Class eventClass;

    @Override
    public final void subscribe(@NotNull y_2<? super T> observer) {
        if (PatchProxy.applyVoidOneRefs(observer, this, StickyEventObservable.class, "1")) {
            return;
        }
        l0_2.p(observer, "observer");
        ConcurrentHashMap map = KEventBus.stickyEvents;
        l0_2.m(map);
        Object obj = map.get(this.eventClass);
        // Emits the stored sticky event only when it is an instance of eventClass; a missing or
        // mismatched entry emits nothing.
        if (obj != null && this.eventClass.isInstance(obj)) {
            Object cast = this.eventClass.cast(obj);
            if (cast != null) {
                observer.onNext((T) cast);
            }
        }
        // Always completes, so a subscriber gets at most one item and never sees later posts.
        observer.onComplete();
    }

    public StickyEventObservable(Class cls) {
        this.eventClass = cls;
    }
}
