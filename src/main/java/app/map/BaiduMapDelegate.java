package app.map;

import android.graphics.Point;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.Circle;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.Polygon;
import com.baidu.mapapi.map.Polyline;
import com.kwai.library.widget.map.IMyLocationConfiguration;

import java.util.ArrayList;
import java.util.List;

import app.map.api.InfoWindow2;
import app.map.api.LocationData;
import app.map.api.MapDelegate;
import app.map.api.MapFeature;
import app.map.api.Marker2;
import app.map.api.Overlay2;
import app.map.api.OverlayOptions2;
import app.map.api.Projection2;
import app.map.geo.LatLng2;
import app.map.geo.Route;
import baidugeo.RouteImpl;
import baidumap.MapStatusUpdateWrapper;
import baidumap.MapStatusWrapper;

/**
 * The app's MapDelegate on a Baidu map. Features, options and routes built by another engine are
 * ignored.
 */
public class BaiduMapDelegate implements MapDelegate {
    public final BaiduMap map;
    public MapGestureListener gestureListener;

    public BaiduMapDelegate(BaiduMap map) {
        this.map = map;
    }

    /** Wraps a Baidu overlay in the app type of its kind. */
    public static Overlay2 wrap(Overlay overlay) {
        if (overlay instanceof Marker) {
            return new MarkerAdapter((Marker) overlay);
        } else if (overlay instanceof Circle) {
            return new CircleOverlay((Circle) overlay);
        } else if (overlay instanceof Polyline) {
            return new PolylineOverlay((Polyline) overlay);
        } else if (overlay instanceof Polygon) {
            return new PolygonOverlay((Polygon) overlay);
        }
        return new OverlayWrapper(overlay);
    }

    @Override
    public void setTrafficEnabled(boolean enable) {
        map.setTrafficEnabled(enable);
    }

    @Override
    public List<Marker2> getMarkersInBounds(Route route) {
        List<Marker2> markers = new ArrayList<>();
        if (route instanceof RouteImpl) {
            for (Marker marker : map.getMarkersInBounds(((RouteImpl) route).getBounds())) {
                markers.add(new MarkerAdapter(marker));
            }
        }
        return markers;
    }

    @Override
    public void removeFeature(MapFeature feature) {
        if (feature instanceof MapStatusUpdateWrapper) {
            map.setMapStatus(((MapStatusUpdateWrapper) feature).mapStatusUpdate);
        }
    }

    @Override
    public void setFeatureZIndex(MapFeature feature, int zIndex) {
        if (feature instanceof MapStatusUpdateWrapper) {
            map.animateMapStatus(((MapStatusUpdateWrapper) feature).mapStatusUpdate, zIndex);
        }
    }

    @Override
    public void setPadding(int left, int top, int right, int bottom) {
        map.setViewPadding(left, top, right, bottom);
    }

    @Override
    public void setOnMapTouchListener(MapTouchListener listener) {
        map.setOnMapTouchListener(listener == null ? null : listener::onTouch);
    }

    @Override
    public void setMapType(int type) {
        map.setMapType(type);
    }

    @Override
    public void setCompassOffset(float x, float y) {
        map.setCompassPosition(new Point((int) x, (int) y));
    }

    @Override
    public void setBuildingsEnabled(boolean enable) {
        map.setBuildingsEnabled(enable);
    }

    @Override
    public void setMyLocationEnabled(boolean enable) {
        map.setMyLocationEnabled(enable);
    }

    @Override
    public void setIndoorEnabled(boolean enable) {
        map.setIndoorEnable(enable);
    }

    @Override
    public Overlay2 addOverlay(OverlayOptions2 overlayOptions) {
        if (overlayOptions instanceof OverlayOptionsWrapper) {
            return wrap(map.addOverlay(((OverlayOptionsWrapper) overlayOptions).getOptions()));
        }
        return null;
    }

    @Override
    public void setOnInfoWindowClickListener(InfoWindow2 infoWindow2) {
        // Shows the info window; its own click listener was set when it was built.
        if (infoWindow2 instanceof InfoWindowAdapter) {
            map.showInfoWindow(((InfoWindowAdapter) infoWindow2).getInfoWindow());
        }
    }

    @Override
    public void setIndoorLevelVisible(boolean enable) {
        map.showMapIndoorPoi(enable);
    }

    @Override
    public void setCompassEnabled(boolean enable) {
        map.getUiSettings().setCompassEnabled(enable);
    }

    @Override
    public void setMyLocationConfiguration(IMyLocationConfiguration myLocationConfiguration) {
        if (myLocationConfiguration instanceof LocationConfigWrapper) {
            map.setMyLocationConfiguration(((LocationConfigWrapper) myLocationConfiguration).configuration);
        }
    }

    @Override
    public void setOverlookingGesturesEnabled(boolean enable) {
        map.getUiSettings().setOverlookingGesturesEnabled(enable);
    }

    @Override
    public void setRotateGesturesEnabled(boolean enable) {
        map.getUiSettings().setRotateGesturesEnabled(enable);
    }

    @Override
    public void setScrollGesturesEnabled(boolean enable) {
        map.getUiSettings().setScrollGesturesEnabled(enable);
    }

    @Override
    public void setTiltGesturesEnabled(boolean enable) {
        map.getUiSettings().setOverlookingGesturesEnabled(enable);
    }

    @Override
    public void setZoomControlsEnabled(boolean enable) {
        map.getUiSettings().setZoomGesturesEnabled(enable);
    }

    @Override
    public app.map.api.MapStatus getMapStatus() {
        return new MapStatusWrapper(map.getMapStatus());
    }

    @Override
    public void setLogoEnabled(boolean enable) {
        map.logoShown = enable;
    }

    @Override
    public void setDoubleClickZoomEnabled(boolean enable) {
        map.getUiSettings().setDoubleClickZoomEnabled(enable);
    }

    @Override
    public void setCenter(LocationData locationData) {
        map.setMyLocationData(locationData == null ? null
                : new MyLocationData.Builder().latitude(locationData.getLatitude()).longitude(locationData.getLongitude()).build());
    }

    @Override
    public LocationData getCenter() {
        MyLocationData data = map.getLocationData();
        return data == null ? null : new LocationDataWrapper(data);
    }

    @Override
    public Projection2 getProjection() {
        return new ProjectionAdapter(map.getProjection());
    }

    @Override
    public void setOnMarkerDragListener(MarkerDragListener listener) {
        map.setOnMarkerDragListener(listener == null ? null : new BaiduMap.OnMarkerDragListener() {
            @Override
            public void onMarkerDrag(Marker marker) {
                listener.onMarkerDrag(new MarkerAdapter(marker));
            }

            @Override
            public void onMarkerDragEnd(Marker marker) {
                listener.onMarkerDragEnd(new MarkerAdapter(marker));
            }

            @Override
            public void onMarkerDragStart(Marker marker) {
                listener.onMarkerDragStart(new MarkerAdapter(marker));
            }
        });
    }

    @Override
    public void clear() {
        map.clear();
    }

    @Override
    public List<Overlay2> addOverlays(List<OverlayOptions2> overlayOptions) {
        List<OverlayOptions> options = new ArrayList<>();
        for (OverlayOptions2 option : overlayOptions) {
            if (option instanceof OverlayOptionsWrapper) {
                options.add(((OverlayOptionsWrapper) option).getOptions());
            }
        }
        List<Overlay2> overlays = new ArrayList<>();
        for (Overlay overlay : map.addOverlays(options)) {
            overlays.add(wrap(overlay));
        }
        return overlays;
    }

    @Override
    public void removeOverlays(List<Overlay2> overlay2s) {
        List<Overlay> overlays = new ArrayList<>();
        for (Overlay2 overlay2 : overlay2s) {
            if (overlay2 instanceof OverlayWrapper) {
                overlays.add(((OverlayWrapper) overlay2).overlay);
            }
        }
        map.removeOverLays(overlays);
    }

    @Override
    public List<InfoWindow2> getMarkers() {
        List<InfoWindow2> infoWindows = new ArrayList<>();
        for (InfoWindow infoWindow : map.getAllInfoWindows()) {
            infoWindows.add(new InfoWindowAdapter(infoWindow));
        }
        return infoWindows;
    }

    @Override
    public void setOnMapLongClickListener(MapLongClickListener clicker) {
        map.setOnMapLongClickListener(clicker == null ? null : new MapLongClickForwarder(clicker));
    }

    @Override
    public void setOnMapClickListener(MapClickListener clicker) {
        map.setOnMapClickListener(clicker == null ? null : latLng -> clicker.onMapClick(new LatLng2(latLng.latitude, latLng.longitude)));
    }

    @Override
    public void setOnMapStatusChangeListener(MapStatusChangeListener clicker) {
        map.setOnMapStatusChangeListener(clicker == null ? null : new BaiduMap.OnMapStatusChangeListener() {
            @Override
            public void onMapStatusChangeStart(MapStatus status) {
                clicker.onMapStatusChangeStart(new MapStatusWrapper(status));
            }

            @Override
            public void onMapStatusChangeStart(MapStatus status, int reason) {
                clicker.onMapStatusChangeReason(new MapStatusWrapper(status), reason);
            }

            @Override
            public void onMapStatusChange(MapStatus status) {
                clicker.onMapStatusChange(new MapStatusWrapper(status));
            }

            @Override
            public void onMapStatusChangeFinish(MapStatus status) {
                clicker.onMapStatusChangeEnd(new MapStatusWrapper(status));
            }
        });
    }

    @Override
    public void setOnMapLoadedListener(MapLoadedListener listener) {
        map.setOnMapLoadedCallback(listener == null ? null : listener::onMapLoaded);
    }

    @Override
    public void setOnMapGestureListener(MapGestureListener listener) {
        // The SDK stand-in reports no gestures; the listener is kept for the map that does.
        this.gestureListener = listener;
    }

    @Override
    public void setOnMarkerClickListener(MarkerClickListener clickListener) {
        map.setOnMarkerClickListener(clickListener == null ? null : new MarkerClickForwarder(clickListener));
    }

    @Override
    public void setOnMapRenderFinishedListener(MapRenderFinishedListener listener) {
        map.setOnMapRenderCallbadk(listener == null ? null : listener::onMapRenderFinished);
    }

    @Override
    public void recycle() {
        map.hideInfoWindow();
    }
}
