/*
 * Contract for sending analytics: click events, show events and stat packages from the client log
 * protos, plus free-form key and value pairs.
 */
package album;

import com.kuaishou.client.log.event.packages.nano.ClientEvent;
import com.kuaishou.client.log.stat.packages.nano.ClientStat;

import org.jetbrains.annotations.NotNull;

public interface EventLogger {
    void logClickEvent(@NotNull ClientEvent.ClickEvent clickEvent);

    void logCustomEvent(@NotNull String key, @NotNull String value);

    void logShowEvent(@NotNull ClientEvent.ShowEvent showEvent);

    void logStatPackage(@NotNull ClientStat.StatPackage statPackage);

}
