/*
 * Response envelope whose data key holds routes grouped by travel mode, returned unchanged by
 * getData.
 */
package route.model;

import com.google.gson.annotations.SerializedName;

public class MixRouteResponse extends BaseResponse<MultiModeRoutes> {

    @SerializedName("data")
    public MultiModeRoutes mMixRoutePlan;

    @Override
    public MultiModeRoutes getData() {
        return mMixRoutePlan;
    }
}
