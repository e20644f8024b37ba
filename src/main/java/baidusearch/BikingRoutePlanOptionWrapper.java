package baidusearch;

import com.baidu.mapapi.search.route.BikingRoutePlanOption;

import mapsearch.MapStyle;
import routeplan.RoutePlanNode;

/** A Baidu biking route request behind the app's biking request type. */
public class BikingRoutePlanOptionWrapper implements MapStyle {
    public final BikingRoutePlanOption option;

    public BikingRoutePlanOptionWrapper(BikingRoutePlanOption option) {
        this.option = option;
    }

    @Override
    public MapStyle from(RoutePlanNode from) {
        option.from(RoutePlanNodeWrapper.toPlanNode(from));
        return this;
    }

    @Override
    public MapStyle to(RoutePlanNode to) {
        option.to(RoutePlanNodeWrapper.toPlanNode(to));
        return this;
    }
}
