/*
 * Builds the log text for a repeat schedule whose key already has a timer; ActionScheduler hands
 * it to the logger as a function returning that text, and invoke returns the patch proxy's result
 * instead when the proxy handles the call.
 */
package app.eventfilter;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AlreadyScheduledMessage extends Lambda<String> implements Function0<String> {
    public final String scheduleKey;

    @Override
    @NotNull
    public final String invoke() {
        Object proxy = PatchProxy.apply(this, AlreadyScheduledMessage.class, "1");
        if (proxy != PatchProxyResult.class) {
            return (String) proxy;
        }
        return "DataStreamCenter->scheduleAction: timer:" + this.scheduleKey + " has already added";
    }

    public AlreadyScheduledMessage(String scheduleKey) {
        super(0);
        this.scheduleKey = scheduleKey;
    }
}
