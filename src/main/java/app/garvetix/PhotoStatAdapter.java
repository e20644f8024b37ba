/*
 * Exposes one player session's SessionStatisticsData through the PhotoStatSource getters. Each
 * getter returns a single field of the wrapped data as it stands at call time, with no conversion
 * or caching. The field read is the one named in each body: for example, getLeaveTime returns
 * maxPlayedPos and getLoadTime returns backgroundPlayDuration.
 */
package app.garvetix;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import player.statistics.SessionStatisticsData;
import app.common.util.NullChecks;

public final class PhotoStatAdapter implements statlog.PhotoStatSource {
    public final SessionStatisticsData data;

    @Override
    @Nullable
    public String getUrl() {
        return data.garveTixJson;
    }

    @Override
    public long getEnterTime() {
        return data.clickToFirstFrame;
    }

    @Override
    public long getLeaveTime() {
        return data.maxPlayedPos;
    }

    @Override
    public long getPlayedTime() {
        return data.bufferDuration;
    }

    @Override
    @NotNull
    public String getSessionId() {
        // If PatchProxy supplies a value, that value is returned as the id. Otherwise uuidSession
        // is returned after a null check that throws when it is null, which keeps the @NotNull
        // contract.
        Object apply = PatchProxy.apply(this, PhotoStatAdapter.class, "1");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        String uuidSession = data.uuidSession;
        NullChecks.checkNotNullExpressionValue(uuidSession, "data.mUuidSession");
        return uuidSession;
    }

    @Override
    public boolean isPlaying() {
        return data.hasDownloaded;
    }

    @Override
    @Nullable
    public String getPrevUrl() {
        return data.briefGarveTixJson;
    }

    @Override
    public long getDuration() {
        return data.mediaDuration;
    }

    @Override
    public int getStalledCount() {
        return data.stalledCount;
    }

    @Override
    public long getLoadTime() {
        return data.backgroundPlayDuration;
    }

    @Override
    public long getFirstFrameTime() {
        return data.playDuration;
    }

    @Override
    public long getBufferTime() {
        return data.prepareDuration;
    }

    /**
     * The data object is held, not copied, so later changes to it show up in every getter.
     */
    public PhotoStatAdapter(@NotNull SessionStatisticsData data) {
        NullChecks.checkNotNullParameter(data, "data");
        this.data = data;
    }
}
