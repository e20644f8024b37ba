package routeplan;

import com.kwai.kds.baidumap.modules.RoutePlanResultListener;
import com.kwai.library.widget.map.search.IDrivingRoutePlanOption;

import mapsearch.MapSettings;
import mapsearch.MapStyle;

/** Searches routes of the map engine; each search reports to the listener set last. */
public interface RoutePlanSearch {
    void setOnGetRoutePlanResultListener(RoutePlanResultListener listener);

    boolean drivingSearch(IDrivingRoutePlanOption option);

    boolean walkingSearch(MapSettings option);

    boolean bikingSearch(MapStyle option);

    void destroy();
}
