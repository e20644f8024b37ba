// Stands in for the Kwai player SDK's multi-source switcher: the player asks it for the next data source on error.
package com.kwai.video.player.mid.multisource.switcher;

import com.kwai.video.wayne.player.builder.WayneBuildData;
import com.kwai.video.wayne.player.multisource.switcher.FetchReason;

public abstract class Switcher {
    public abstract boolean hasNext();

    public abstract void injectDataSource(WayneBuildData data);

    public abstract void moveToNextDataSource(int shiftIndex);

    public abstract void onRepresentationIdChanged(int repIndex);

    /** Asked to fetch the data sources again; cb hears the result. */
    public abstract void refreshDataSource(RefreshCallback cb, FetchReason reason);

    public interface RefreshCallback {
        void onRefreshed(int code);
    }
}
