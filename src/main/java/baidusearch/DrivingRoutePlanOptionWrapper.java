package baidusearch;

import com.baidu.mapapi.search.route.DrivingRoutePlanOption;
import com.kwai.library.widget.map.search.IDrivingRoutePlanOption;

import routeplan.RoutePlanNode;

/** A Baidu driving route request behind the app's driving request type. */
public class DrivingRoutePlanOptionWrapper implements IDrivingRoutePlanOption {
    public final DrivingRoutePlanOption option;

    public DrivingRoutePlanOptionWrapper(DrivingRoutePlanOption option) {
        this.option = option;
    }

    @Override
    public IDrivingRoutePlanOption from(RoutePlanNode from) {
        option.from(RoutePlanNodeWrapper.toPlanNode(from));
        return this;
    }

    @Override
    public IDrivingRoutePlanOption to(RoutePlanNode to) {
        option.to(RoutePlanNodeWrapper.toPlanNode(to));
        return this;
    }

    @Override
    public IDrivingRoutePlanOption policy(DrivingPolicy policy) {
        // The two enums share their constant names.
        option.policy(DrivingRoutePlanOption.DrivingPolicy.valueOf(policy.name()));
        return this;
    }

    @Override
    public IDrivingRoutePlanOption trafficPolicy(DrivingTrafficPolicy trafficPolicy) {
        option.trafficPolicy(DrivingRoutePlanOption.DrivingTrafficPolicy.valueOf(trafficPolicy.name()));
        return this;
    }
}
