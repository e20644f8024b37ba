/*
 * RxJava filter that passes a KEventBus.NamedEvent when its name equals eventName and its data's
 * exact runtime class equals eventClass, so subtypes do not match. It behaves the same as
 * EventMatchFilter, keeping both fields fixed from construction.
 */
package app.eventbus;

import com.kwai.platform.keventbus.KEventBus;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

/**
 * 按事件名和类型过滤
 */
public final class EventMatchFilterCopy<T> implements Predicate {
    public final String eventName;
    public final Class eventClass;

    @Override
    public boolean test(Object obj) {
        KEventBus.NamedEvent event = (KEventBus.NamedEvent) obj;
        Object apply = PatchProxy.applyOneRefs(event, this, EventMatchFilterCopy.class, "1");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }
        Intrinsics.checkNotNullParameter(event, "it");
        if (Intrinsics.areEqual(event.getName(), this.eventName)) {
            Object data = event.getData();
            // Because the data's class is compared, a null payload yields null and matches only a
            // null eventClass.
            if (Intrinsics.areEqual(data != null ? data.getClass() : null, this.eventClass)) {
                return true;
            }
        }
        return false;
    }

    public EventMatchFilterCopy(String eventName, Class eventClass) {
        this.eventName = eventName;
        this.eventClass = eventClass;
    }
}
