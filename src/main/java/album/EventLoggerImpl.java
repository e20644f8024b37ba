/*
 * Implements EventLogger with bodies made only of a PatchProxy call, whose boolean result is
 * ignored, so without a patch every event is dropped. Each method passes its own key string to
 * PatchProxy. These keys do not follow declaration order; logCustomEvent, for example, uses "4".
 */
package album;

import com.kuaishou.client.log.event.packages.nano.ClientEvent;
import com.kuaishou.client.log.stat.packages.nano.ClientStat;
import com.kwai.robust.PatchProxy;

import org.jetbrains.annotations.NotNull;

public final class EventLoggerImpl implements EventLogger {
    @Override
    public void logClickEvent(@NotNull ClientEvent.ClickEvent clickEvent) {
        PatchProxy.applyVoidOneRefs(clickEvent, this, EventLoggerImpl.class, "1");
    }

    @Override
    public void logCustomEvent(@NotNull String key, @NotNull String value) {
        PatchProxy.applyVoidTwoRefs(key, value, this, EventLoggerImpl.class, "4");
    }

    @Override
    public void logShowEvent(@NotNull ClientEvent.ShowEvent showEvent) {
        PatchProxy.applyVoidOneRefs(showEvent, this, EventLoggerImpl.class, "2");
    }

    @Override
    public void logStatPackage(@NotNull ClientStat.StatPackage statPackage) {
        PatchProxy.applyVoidOneRefs(statPackage, this, EventLoggerImpl.class, "3");
    }
}
