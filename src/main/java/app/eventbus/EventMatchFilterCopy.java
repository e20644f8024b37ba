package app.eventbus;

import com.kwai.platform.keventbus.KEventBus;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.rx.r;

import app.common.util.l0_2;

/**
 * 按事件名和类型过滤
 */
public final class EventMatchFilterCopy<T> implements r {
    public final String eventName;
    public final Class eventClass;

    @Override
    public boolean test(Object obj) {
        KEventBus.NamedEvent event = (KEventBus.NamedEvent) obj;
        // When the patch hook returns a result, that result decides the test.
        Object apply = PatchProxy.applyOneRefs(event, this, EventMatchFilterCopy.class, "1");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }
        l0_2.p(event, "it");
        // Name first, then the payload's exact runtime class rather than isInstance; a null
        // payload is compared as a null class.
        if (l0_2.g(event.getName(), this.eventName)) {
            Object data = event.getData();
            if (l0_2.g(data != null ? data.getClass() : null, this.eventClass)) {
                return true;
            }
        }
        return false;
    }

    public EventMatchFilterCopy(String str, Class cls) {
        this.eventName = str;
        this.eventClass = cls;
    }
}
