/*
 * Copies the enter and leave times and the enter and leave actions tracked by the provider onto a
 * stat event.
 */
package app.garvetix;

import com.kuaishou.client.log.stat.packages.nano.ClientStat;
import com.kwai.component.photo.detail.core.log.PhotoDetailLoggerFieldProvider;
import com.kwai.robust.PatchProxy;

import org.jetbrains.annotations.NotNull;

import app.common.util.NullChecks;

public final class TimeStatFiller implements statapi.GarveTixFiller {
    public final PhotoDetailLoggerFieldProvider provider;

    public TimeStatFiller(@NotNull PhotoDetailLoggerFieldProvider provider) {
        NullChecks.checkNotNullParameter(provider, "provider");
        this.provider = provider;
    }

    @Override
    public void fill(@NotNull ClientStat.GarveTixEvent garveTixEvent) {
        // When PatchProxy takes the call, the event is left unchanged. Otherwise the four fields
        // are overwritten on each call with the provider's current values, and their order or
        // range is not checked.
        if (PatchProxy.applyVoidOneRefs(garveTixEvent, this, TimeStatFiller.class, "1")) {
            return;
        }
        NullChecks.checkNotNullParameter(garveTixEvent, "garveTixEvent");
        garveTixEvent.enterTime = this.provider.getEnterTime();
        garveTixEvent.leaveTime = this.provider.getLeaveTime();
        garveTixEvent.leaveAction = this.provider.getLeaveAction();
        garveTixEvent.enterPlayerAction = this.provider.getEnterAction();
    }
}
