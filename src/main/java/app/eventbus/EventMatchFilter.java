/*
 * RxJava predicate that accepts a KEventBus.NamedEvent only when its name equals eventName and the
 * runtime class of its data is exactly eventClass. Subclasses of eventClass are rejected, and a
 * null payload passes only if eventClass is null.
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
public final class EventMatchFilter<T> implements Predicate {
    public final String eventName;
    public final Class eventClass;

    @Override
    public boolean test(Object obj) {
        KEventBus.NamedEvent event = (KEventBus.NamedEvent) obj;
        Object apply = PatchProxy.applyOneRefs(event, this, EventMatchFilter.class, "1");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }
        Intrinsics.checkNotNullParameter(event, "it");
        // Intrinsics.areEqual is null-safe, so a null event name matches only a null eventName.
        if (Intrinsics.areEqual(event.getName(), this.eventName)) {
            Object data = event.getData();
            // The comparison is by exact class, not by isInstance. For example, with eventClass
            // Number, data Integer 5 fails because Integer.class differs from Number.class.
            if (Intrinsics.areEqual(data != null ? data.getClass() : null, this.eventClass)) {
                return true;
            }
        }
        return false;
    }

    public EventMatchFilter(String eventName, Class eventClass) {
        this.eventName = eventName;
        this.eventClass = eventClass;
    }
}
