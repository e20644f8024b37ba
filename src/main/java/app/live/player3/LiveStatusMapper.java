/*
 * Adapts the older living-status response to LiveStatusInfo; one stateless shared instance serves
 * every call.
 */
package app.live.player3;

import net.sydalor.ApiResponse2;

import io.reactivex.functions.Function;

import app.live3.LiveStatusInfo;
import app.live3.LivingInfo;

public final class LiveStatusMapper implements Function {
    public static final LiveStatusMapper instance = new LiveStatusMapper();

    @Override
    public final Object apply(Object o) {
        ApiResponse2 response = (ApiResponse2) o;
        LivingInfo info = (LivingInfo) response.body();
        LiveStatusInfo livingResult = new LiveStatusInfo();
        // Only the live flag is carried over: true becomes status 2 and false becomes 1, while
        // other LiveStatusInfo fields keep their defaults.
        livingResult.mLiveStatus = info.mIsLiving ? 2 : 1;
        return livingResult;
    }
}
