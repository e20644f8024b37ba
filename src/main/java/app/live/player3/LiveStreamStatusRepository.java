/*
 * Fetches a live stream's status and classifies request errors. A remote switch chooses, on every
 * call, between a newer status endpoint and the older living-status endpoint. Both paths are
 * mapped to LiveStatusInfo, so callers see the same type either way. classifyError reduces a
 * throwable to a small code based on the server error code.
 */
package app.live.player3;

import androidx.annotation.NonNull;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.sdk.switchconfig.SwitchConfigManager;

import io.reactivex.Observable;

import liveapi.LiveApi;

import app.live3.LiveStatusInfo;

import app.network2.NetworkErrors;

import response.ResponseMapper;

public final class LiveStreamStatusRepository {

    /**
     * Non-server errors give 3. Server errors give 2 for code 601, 1 for code 611 and 3 for any
     * other code. Example: code 611 fails the 601 test and is not caught by the != 611 test, so 1
     * is returned.
     */
    public static int classifyError(Throwable t) {
        Object result = PatchProxy.applyOneRefs(t, null, LiveStreamStatusRepository.class, "1");
        if (result != PatchProxyResult.class) {
            return ((Number) result).intValue();
        }
        if (!NetworkErrors.isServerError(t)) {
            return 3;
        }
        int errorCode = NetworkErrors.toServerException(t).errorCode;
        if (errorCode == 601) {
            return 2;
        }
        if (errorCode != 611) {
            return 3;
        }
        return 1;
    }

    public static Observable<LiveStatusInfo> fetchLiveStreamStatus(@NonNull final String liveStreamId, @NonNull final String yourLivedUserId, @NonNull final String authorId) {
        Object result = PatchProxy.applyThreeRefs(liveStreamId, yourLivedUserId, authorId, null, LiveStreamStatusRepository.class, "2");
        if (result != PatchProxyResult.class) {
            return (Observable) result;
        }
        if (isNewStatusPathEnabled()) {
            return LiveApi.get().fetchLiveStreamStatus(liveStreamId, yourLivedUserId, authorId).map(new ResponseMapper<>());
        } else {
            // The older response only tells whether the user is live; LiveStatusMapper converts
            // that flag into a status value.
            return LiveApi.get().fetchLivingStatus(liveStreamId, yourLivedUserId, authorId).map(LiveStatusMapper.instance);
        }
    }

    private static boolean isNewStatusPathEnabled() {
        Object result = PatchProxy.apply(null, LiveStreamStatusRepository.class, "3");
        if (result != PatchProxyResult.class) {
            return ((Boolean) result).booleanValue();
        }
        // false is the default passed for this switch, which selects the older endpoint.
        return SwitchConfigManager.getInstance().getConfigSource("SOURCE_LIVE").getBooleanValue("enableNewLiveStreamStatusPath", false);
    }
}
