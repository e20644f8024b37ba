package baidusearch;

import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.kwai.kds.baidumap.modules.RoutePlanResultListener;
import com.kwai.library.widget.map.search.IDrivingRoutePlanOption;

import mapsearch.MapSettings;
import mapsearch.MapStyle;

/**
 * The app's route search on the Baidu SDK's RoutePlanSearch. A request built by another engine is
 * not sent and answers false.
 */
public class UiSettingsImpl implements routeplan.RoutePlanSearch {
    public final RoutePlanSearch search = RoutePlanSearch.newInstance();
    public RoutePlanResultListener listener;

    @Override
    public void setOnGetRoutePlanResultListener(RoutePlanResultListener listener) {
        this.listener = listener;
        search.setOnGetRoutePlanResultListener(listener == null ? null : new RoutePlanResultForwarder(listener));
    }

    @Override
    public boolean drivingSearch(IDrivingRoutePlanOption option) {
        return option instanceof DrivingRoutePlanOptionWrapper && search.drivingSearch(((DrivingRoutePlanOptionWrapper) option).option);
    }

    @Override
    public boolean walkingSearch(MapSettings option) {
        return option instanceof WalkingRoutePlanOptionWrapper && search.walkingSearch(((WalkingRoutePlanOptionWrapper) option).option);
    }

    @Override
    public boolean bikingSearch(MapStyle option) {
        return option instanceof BikingRoutePlanOptionWrapper && search.bikingSearch(((BikingRoutePlanOptionWrapper) option).option);
    }

    @Override
    public void destroy() {
        listener = null;
        search.destroy();
    }
}
