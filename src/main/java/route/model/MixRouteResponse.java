package route.model;

import ag.c_2;

public class MixRouteResponse extends BaseResponse<MultiModeRoutes> {

    @c_2("data")
    public MultiModeRoutes mMixRoutePlan;

    /**
     * Returns the data field directly, so it may be null.
     */
    @Override
    public MultiModeRoutes getData() {
        return mMixRoutePlan;
    }
}
