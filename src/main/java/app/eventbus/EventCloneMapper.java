/*
 * RxJava mapping function that turns each KEventBus.NamedEvent into a new NamedEvent built from
 * the same name and data, so later stages receive a distinct wrapper. It holds no state, so one
 * static instance is exposed for reuse.
 */
package app.eventbus;

import com.kwai.platform.keventbus.KEventBus;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

/**
 * 复制一份带名事件
 */
public final class EventCloneMapper<T, R> implements Function {
    public static final EventCloneMapper instance = new EventCloneMapper();

    @Override
    public Object apply(Object obj) {
        KEventBus.NamedEvent event = (KEventBus.NamedEvent) obj;
        // Any result other than the PatchProxyResult.class marker replaces the body's result.
        Object apply = PatchProxy.applyOneRefs(event, this, EventCloneMapper.class, "1");
        if (apply != PatchProxyResult.class) {
            return (KEventBus.NamedEvent) apply;
        }
        Intrinsics.checkNotNullParameter(event, "it");
        return new KEventBus.NamedEvent(event.getName(), event.getData());
    }
}
