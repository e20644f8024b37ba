package route.model;

import java.io.Serializable;
import java.util.List;

import ag.c_2;
import f0.a_2;

public class RouteRequest implements Serializable {

    @c_2("origin")
    public LatLng2 mOrigin;

    @c_2("destination")
    public LatLng2 mDestination;

    @c_2("departureTime")
    public double mDepartureTime;

    @c_2("transportTypes")
    public List<String> mTransportTypes;

    /**
     * 调用路线规划的业务方
     */
    @c_2("biz")
    public String mBiz;

    /**
     * 业务方的子业务
     */
    @c_2("subBiz")
    public String mSubBiz;

    public RouteRequest(String biz,
                 String subBiz,
                 long departureTime,
                 @a_2 LatLng2 origin,
                 @a_2 LatLng2 destination,
                 List<String> transportTypes) {
        mBiz = biz;
        mSubBiz = subBiz;
        // The long departure time is widened to double; values above 2^53 lose precision, e.g.
        // 2^53 + 1 becomes 2^53.
        mDepartureTime = departureTime;
        mOrigin = origin;
        mDestination = destination;
        mTransportTypes = transportTypes;
    }
}
