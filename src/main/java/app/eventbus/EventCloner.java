/*
 * RxJava mapper that rebuilds each incoming KEventBus.NamedEvent as a new NamedEvent from its name
 * and data. A single static instance is enough because the class keeps no fields.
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
public final class EventCloner<T, R> implements Function {
    public static final EventCloner instance = new EventCloner();

    @Override
    public Object apply(Object obj) {
        KEventBus.NamedEvent event = (KEventBus.NamedEvent) obj;
        Object apply = PatchProxy.applyOneRefs(event, this, EventCloner.class, "1");
        if (apply != PatchProxyResult.class) {
            return (KEventBus.NamedEvent) apply;
        }
        // This check runs only after the patch check, so a null event throws here only when
        // PatchProxy supplied no result.
        Intrinsics.checkNotNullParameter(event, "it");
        return new KEventBus.NamedEvent(event.getName(), event.getData());
    }
}
