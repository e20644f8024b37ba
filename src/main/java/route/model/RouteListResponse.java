/*
 * Response envelope for a single travel mode, with its route list read from the route key.
 */
package route.model;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;
import androidx.annotation.NonNull;
import util.CollectionUtils;

public class RouteListResponse extends BaseResponse<List<RoutePlanData>> {

    @SerializedName("route")
    public List<RoutePlanData> mRoutePlanList;

    @Override
    @NonNull
    public List<RoutePlanData> getData() {
        // A null or empty list yields a fresh empty list, so callers never receive null; a
        // non-empty list is returned directly.
        if (CollectionUtils.isEmpty(mRoutePlanList)) {
            return new ArrayList<>();
        }
        return mRoutePlanList;
    }

}
