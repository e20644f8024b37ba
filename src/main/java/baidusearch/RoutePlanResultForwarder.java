package baidusearch;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.RouteStep;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.route.BikingRouteResult;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.WalkingRouteResult;
import com.kwai.kds.baidumap.modules.RoutePlanResultListener;

import java.util.ArrayList;
import java.util.List;

import app.map.geo.LatLng2;
import routeplan.BikingRouteLine;
import routeplan.DrivingRouteLine;
import routeplan.WalkingRouteLine;

/**
 * Hands each SDK route result to the app's listener as the routeplan types. The error code is the
 * SDK's ERRORNO ordinal, so NO_ERROR gives 0. A null result stays null.
 */
public final class RoutePlanResultForwarder implements OnGetRoutePlanResultListener {
    public final RoutePlanResultListener callback;

    public RoutePlanResultForwarder(RoutePlanResultListener callback) {
        this.callback = callback;
    }

    @Override
    public void onGetWalkingRouteResult(WalkingRouteResult result) {
        callback.onGetWalkingRouteResult(result == null ? null : new routeplan.WalkingRouteResult() {
            @Override
            public List<WalkingRouteLine> getRouteLines() {
                List<WalkingRouteLine> lines = new ArrayList<>();
                for (com.baidu.mapapi.search.route.WalkingRouteLine line : result.getRouteLines()) {
                    lines.add(new WalkingRouteLine() {
                        @Override
                        public List<WalkingStep> getAllStep() {
                            List<WalkingStep> steps = new ArrayList<>();
                            for (RouteStep step : line.getAllStep()) {
                                steps.add(() -> toLatLng2(step.getWayPoints()));
                            }
                            return steps;
                        }

                        @Override
                        public int getDistance() {
                            return line.getDistance();
                        }

                        @Override
                        public int getDuration() {
                            return line.getDuration();
                        }
                    });
                }
                return lines;
            }

            @Override
            public int getErrorCode() {
                return errorCode(result);
            }
        });
    }

    @Override
    public void onGetDrivingRouteResult(DrivingRouteResult result) {
        callback.onGetDrivingRouteResult(result == null ? null : new routeplan.DrivingRouteResult() {
            @Override
            public List<DrivingRouteLine> getRouteLines() {
                List<DrivingRouteLine> lines = new ArrayList<>();
                for (com.baidu.mapapi.search.route.DrivingRouteLine line : result.getRouteLines()) {
                    lines.add(new DrivingRouteLine() {
                        @Override
                        public List<DrivingStep> getAllStep() {
                            List<DrivingStep> steps = new ArrayList<>();
                            for (RouteStep step : line.getAllStep()) {
                                steps.add(() -> toLatLng2(step.getWayPoints()));
                            }
                            return steps;
                        }

                        @Override
                        public int getDistance() {
                            return line.getDistance();
                        }

                        @Override
                        public int getDuration() {
                            return line.getDuration();
                        }
                    });
                }
                return lines;
            }

            @Override
            public int getErrorCode() {
                return errorCode(result);
            }
        });
    }

    @Override
    public void onGetBikingRouteResult(BikingRouteResult result) {
        callback.onGetBikingRouteResult(result == null ? null : new routeplan.BikingRouteResult() {
            @Override
            public List<BikingRouteLine> getRouteLines() {
                List<BikingRouteLine> lines = new ArrayList<>();
                for (com.baidu.mapapi.search.route.BikingRouteLine line : result.getRouteLines()) {
                    lines.add(new BikingRouteLine() {
                        @Override
                        public List<BikingStep> getAllStep() {
                            List<BikingStep> steps = new ArrayList<>();
                            for (RouteStep step : line.getAllStep()) {
                                steps.add(() -> toLatLng2(step.getWayPoints()));
                            }
                            return steps;
                        }

                        @Override
                        public int getDistance() {
                            return line.getDistance();
                        }

                        @Override
                        public int getDuration() {
                            return line.getDuration();
                        }
                    });
                }
                return lines;
            }

            @Override
            public int getErrorCode() {
                return errorCode(result);
            }
        });
    }

    private static int errorCode(SearchResult result) {
        return result.error.ordinal();
    }

    private static List<LatLng2> toLatLng2(List<LatLng> points) {
        List<LatLng2> converted = new ArrayList<>();
        for (LatLng point : points) {
            converted.add(new LatLng2(point.latitude, point.longitude));
        }
        return converted;
    }
}
