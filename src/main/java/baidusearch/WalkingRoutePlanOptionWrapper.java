package baidusearch;

import com.baidu.mapapi.search.route.WalkingRoutePlanOption;

import mapsearch.MapSettings;
import routeplan.RoutePlanNode;

/** A Baidu walking route request behind the app's walking request type. */
public class WalkingRoutePlanOptionWrapper implements MapSettings {
    public final WalkingRoutePlanOption option;

    public WalkingRoutePlanOptionWrapper(WalkingRoutePlanOption option) {
        this.option = option;
    }

    @Override
    public MapSettings from(RoutePlanNode from) {
        option.from(RoutePlanNodeWrapper.toPlanNode(from));
        return this;
    }

    @Override
    public MapSettings to(RoutePlanNode to) {
        option.to(RoutePlanNodeWrapper.toPlanNode(to));
        return this;
    }
}
