/*
 * Gson-mapped route whose origin, destination, polyline, duration and distance come from the
 * server response, while the plan type string is filled in afterwards through setRoutePlanType.
 */
package route.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;
import util.CollectionUtils;

public class RoutePlanData implements RoutePlan, Serializable {

    @SerializedName("origin")
    public CoordinatePoint mOrigin;

    @SerializedName("destination")
    public CoordinatePoint mDestination;

    @SerializedName("polyline")
    public List<CoordinatePoint> mPolyline;

    @SerializedName("duration")
    public int mDuration;

    @SerializedName("distance")
    public double mDistance;

    /**
     * 本地赋值
     */
    public String mRoutePlanType;

    @Override
    public CoordinatePoint getDestination() {
        return mDestination;
    }

    @Override
    public double getDistance() {
        return mDistance;
    }

    @Override
    public int getDuration() {
        return mDuration;
    }

    @Override
    public CoordinatePoint getOrigin() {
        return mOrigin;
    }

    @Override
    public String getRoutePlanType() {
        // Null until setRoutePlanType has been called.
        return mRoutePlanType;
    }

    @Override
    public List<CoordinatePoint> getPolyline() {
        // A null or empty polyline yields a new empty list on each call, so anything added to it
        // is lost; otherwise the stored list itself is returned.
        if (CollectionUtils.isEmpty(mPolyline)) {
            return new ArrayList<>();
        }
        return mPolyline;
    }

    @Override
    public void setRoutePlanType(String routePlanType) {
        mRoutePlanType = routePlanType;
    }
}
