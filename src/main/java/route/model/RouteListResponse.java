package route.model;

import java.util.ArrayList;
import java.util.List;

import ag.c_2;
import f0.a_2;
import util.CollectionUtils;

public class RouteListResponse extends BaseResponse<List<RoutePlanData>> {

    @c_2("route")
    public List<RoutePlanData> mRoutePlanList;

    /**
     * Never null: a missing or empty route list yields a new empty list on each call.
     */
    @Override
    @a_2
    public List<RoutePlanData> getData() {
        if (CollectionUtils.isEmpty(mRoutePlanList)) {
            return new ArrayList<>();
        }
        return mRoutePlanList;
    }

}
