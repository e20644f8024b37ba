/*
 * Request body for route planning, written by Gson with origin, destination, departure time, the
 * requested transport types and the caller's biz and subBiz values. The constructor only assigns
 * fields: it neither checks its arguments nor copies the list.
 */
package route.model;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;
import androidx.annotation.NonNull;

public class RouteRequest implements Serializable {

    @SerializedName("origin")
    public LatLng2 mOrigin;

    @SerializedName("destination")
    public LatLng2 mDestination;

    /**
     * The constructor's long is widened to double on assignment, so values above 2^53 lose
     * precision.
     */
    @SerializedName("departureTime")
    public double mDepartureTime;

    @SerializedName("transportTypes")
    public List<String> mTransportTypes;

    /**
     * 调用路线规划的业务方
     */
    @SerializedName("biz")
    public String mBiz;

    /**
     * 业务方的子业务
     */
    @SerializedName("subBiz")
    public String mSubBiz;

    public RouteRequest(String biz,
                 String subBiz,
                 long departureTime,
                 @NonNull LatLng2 origin,
                 @NonNull LatLng2 destination,
                 List<String> transportTypes) {
        mBiz = biz;
        mSubBiz = subBiz;
        mDepartureTime = departureTime;
        mOrigin = origin;
        mDestination = destination;
        mTransportTypes = transportTypes;
    }
}
