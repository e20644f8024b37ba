/*
 * Implements MapServiceApi on top of the Baidu Maps SDK. Most methods build a new SDK object
 * (options, animations, map-status updates, bitmap descriptors or views) and return it inside one
 * of the app's wrapper types, so callers only deal with the interface types. Methods that take a
 * wrapper unwrap it with instanceof and return null when given an object from another
 * implementation. The factory keeps no state. Views come from createNavigator or
 * createTileProvider, and createCallback or createTileCallback then load their style.
 * checkPermission and checkPermissionFor start SDK initialisation.
 */
package map.baidu;

import io.reactivex.Observable;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.animation.AlphaAnimation;
import com.baidu.mapapi.animation.AnimationSet;
import com.baidu.mapapi.animation.ScaleAnimation;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.CircleOptions;
import com.baidu.mapapi.map.DotOptions;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.PolygonOptions;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.route.BikingRoutePlanOption;
import com.baidu.mapapi.search.route.DrivingRoutePlanOption;
import com.baidu.mapapi.search.route.PlanNode;
import com.baidu.mapapi.search.route.WalkingRoutePlanOption;
import com.baidu.mapapi.utils.CoordinateConverter;
import com.baidu.mapapi.utils.DistanceUtil;
import com.kwai.library.widget.map.IMarkerOptions;
import com.kwai.library.widget.map.IMyLocationConfiguration;
import com.kwai.library.widget.map.search.IDrivingRoutePlanOption;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;

import mapapi.DotOptions2;
import app.map.api.BitmapProvider;
import app.map.api.CircleOptions2;
import app.map.api.InfoWindow2;
import app.map.api.LocationData2;
import app.map.api.MapFeature;
import app.map.api.MapStatus;
import app.map.api.MapViewHost;
import app.map.api.MapViewWrapper;
import app.map.api.PolygonOptions2;
import app.map.api.PolylineOptions2;

import mapanimation.AlphaAnimation2;
import mapanimation.AnimationSet2;
import mapanimation.ScaleAnimation2;

import app.map.BitmapIconAdapter;
import app.map.CircleOptionsWrapper;
import app.map.DotOptionsWrapper;
import app.map.InfoWindowAdapter;
import app.map.LocationConfigWrapper;
import app.map.LocationDataWrapper;
import app.map.MapContainerView;
import baidumap.MapStatusUpdateWrapper;
import baidumap.MapStatusWrapper;
import app.map.MapStyleConsumer;
import app.map.MapStyleUtils;
import baidumap.MapViewAdapter;
import app.map.MarkerOptionsWrapper;
import app.map.PolygonOptionsWrapper;
import app.map.PolylineOptionsWrapper;
import app.map.TextureMapStyleConsumer;

import baiduanimation.AlphaAnimationWrapper;
import baiduanimation.AnimationSetWrapper;
import baiduanimation.ScaleAnimationWrapper;

import baidugeo.RouteImpl;

import baidusearch.BikingRoutePlanOptionWrapper;
import baidusearch.DrivingRoutePlanOptionWrapper;
import baidusearch.RoutePlanNodeWrapper;
import baidusearch.UiSettingsImpl;
import baidusearch.WalkingRoutePlanOptionWrapper;

import app.map.geo.LatLng2;
import app.map.geo.Route;

import app.map.api2.MapServiceApi;

import mapsearch.MapSettings;
import mapsearch.MapStyle;
import routeplan.RoutePlanNode;
import routeplan.RoutePlanSearch;

/**
 * Holds no fields, so every call builds its result from scratch and shares nothing with earlier
 * calls.
 */
public class BaiduMapFactory implements MapServiceApi {
    @Override
    public boolean isAvailable() {
        // Hard-coded: this implementation always reports itself available.
        return true;
    }

    @Override
    public MapStatus.MapStatusBuilder getCameraChangeListener() {
        return new MapStatusWrapper.Builder();
    }

    @Override
    public DotOptions2 getCameraUpdate() {
        // Wraps an empty Baidu DotOptions that the caller fills in through DotOptions2.
        return new DotOptionsWrapper(new DotOptions());
    }

    @Override
    public PolygonOptions2 getProjection() {
        return new PolygonOptionsWrapper(new PolygonOptions());
    }

    @Override
    public PolylineOptions2 getRouteOptions() {
        return new PolylineOptionsWrapper(new PolylineOptions());
    }

    @Override
    public IDrivingRoutePlanOption getDrivingRouteOption() {
        return new DrivingRoutePlanOptionWrapper(new DrivingRoutePlanOption());
    }

    @Override
    public MapSettings getMapSettings() {
        // Returns a WalkingRoutePlanOptionWrapper over a new WalkingRoutePlanOption, exposed
        // through the MapSettings type.
        return new WalkingRoutePlanOptionWrapper(new WalkingRoutePlanOption());
    }

    @Override
    public RoutePlanSearch getUiSettings() {
        // Returns a new UiSettingsImpl exposed as RoutePlanSearch.
        return new UiSettingsImpl();
    }

    @Override
    public MapStyle getMapStyle() {
        // Returns a BikingRoutePlanOptionWrapper over a new BikingRoutePlanOption, exposed through
        // the MapStyle type.
        return new BikingRoutePlanOptionWrapper(new BikingRoutePlanOption());
    }

    @Override
    public AnimationSet2 getMapConfig() {
        // Wraps a new, empty Baidu AnimationSet.
        return new AnimationSetWrapper(new AnimationSet());
    }

    @Override
    public Route.RouteBuilder getCameraBuilder() {
        return new RouteImpl.Builder();
    }

    @Override
    public String getCoordType() {
        String tag = MapStyleUtils.TAG;
        // Maps the SDK's current coordinate type to a name. GCJ02 gives "common"; any other type,
        // BD09LL included, gives "bd09ll".
        return SDKInitializer.getCoordType().equals(CoordType.GCJ02) ? "common" : "bd09ll";
    }

    @Override
    public LocationData2.Builder getInfoWindowAdapter() {
        return new LocationDataWrapper.LocationDataBuilder();
    }

    @Override
    public IMarkerOptions createMarkerOptions() {
        return new MarkerOptionsWrapper(new MarkerOptions());
    }

    @Override
    public MapViewWrapper createNavigator(Context context) {
        // MapViewAdapter is the only MapViewWrapper that createCallback styles; this factory
        // produces it.
        return new MapViewAdapter(context);
    }

    @Override
    public MapViewHost createTileProvider(Context context) {
        // MapContainerView is the only MapViewHost that createTileCallback styles.
        return new MapContainerView(context);
    }

    @Override
    public Disposable createCallback(MapViewWrapper mapViewWrapper) {
        // Only MapViewAdapter exposes its MapView. Any other wrapper gets a subscription to
        // just(false) with an empty consumer, which completes at once, so the caller always
        // receives a non-null Disposable.
        if (mapViewWrapper instanceof MapViewAdapter) {
            MapView mapView = ((MapViewAdapter) mapViewWrapper).getMapView();
            String tag = MapStyleUtils.TAG;
            // Prepares the style file for the view's context and hands the result to
            // MapStyleConsumer. Errors go to RxJava's Functions.ERROR_CONSUMER rather than to the
            // caller. Disposing the returned Disposable stops delivery to the consumer.
            return MapStyleUtils.prepareStyleFile(mapView.getContext(), MapStyleUtils.getStyleFile(mapView.getContext()))
                    .subscribe(new MapStyleConsumer(mapView), Functions.ERROR_CONSUMER);
        } else {
            return Observable.just(false).subscribe(Functions.emptyConsumer());
        }
    }

    @Override
    public Disposable createTileCallback(MapViewHost mapViewHost) {
        // Same flow as createCallback, applied to the TextureMapView held by a MapContainerView
        // and styled through TextureMapStyleConsumer.
        if (mapViewHost instanceof MapContainerView) {
            TextureMapView textureMapView = ((MapContainerView) mapViewHost).getTextureMapView();
            String tag = MapStyleUtils.TAG;
            return MapStyleUtils.prepareStyleFile(textureMapView.getContext(), MapStyleUtils.getStyleFile(textureMapView.getContext()))
                    .subscribe(new TextureMapStyleConsumer(textureMapView), Functions.ERROR_CONSUMER);
        } else {
            return Observable.just(false).subscribe(Functions.emptyConsumer());
        }
    }

    @Override
    public Observable<Boolean> checkPermission(Context context) {
        // Initialises the SDK with the fixed type "bd09ll". It passes the application context
        // rather than the given one; checkPermissionFor does the same with a caller-chosen type.
        return MapStyleUtils.initMapSdk(context.getApplicationContext(), "bd09ll");
    }

    @Override
    public BitmapProvider getCameraFromZoom(int resId) {
        // Wraps a descriptor built from a drawable resource id.
        return new BitmapIconAdapter(BitmapDescriptorFactory.fromResource(resId));
    }

    @Override
    public MapFeature createPolyline(float factor) {
        // Update that zooms to the given level; the value goes to MapStatusUpdateFactory.zoomTo
        // unchanged.
        return new MapStatusUpdateWrapper(MapStatusUpdateFactory.zoomTo(factor));
    }

    @Override
    public ScaleAnimation2 createPolylineOptions(float... axis) {
        // The varargs go unchanged to the SDK's ScaleAnimation constructor.
        return new ScaleAnimationWrapper(new ScaleAnimation(axis));
    }

    @Override
    public MapFeature addOverlay(MapStatus mapStatus) {
        // Only a MapStatusWrapper carries a Baidu MapStatus to build the update from. Any other
        // MapStatus yields null, so callers must check the result.
        if (mapStatus instanceof MapStatusWrapper) {
            return new MapStatusUpdateWrapper(MapStatusUpdateFactory.newMapStatus(((MapStatusWrapper) mapStatus).mapStatus));
        }
        return null;
    }

    @Override
    public MapFeature createCircle(LatLng2 latLng2) {
        // Update that centres the map on the point. Latitude and longitude are copied into a Baidu
        // LatLng as given, with no coordinate conversion; a null latLng2 throws
        // NullPointerException.
        return new MapStatusUpdateWrapper(MapStatusUpdateFactory.newLatLng(new LatLng(latLng2.latitude, latLng2.longitude)));
    }

    @Override
    public BitmapProvider fromView(View view) {
        return new BitmapIconAdapter(BitmapDescriptorFactory.fromView(view));
    }

    @Override
    public BitmapProvider fromBitmap(Bitmap bitmap) {
        return new BitmapIconAdapter(BitmapDescriptorFactory.fromBitmap(bitmap));
    }

    @Override
    public AlphaAnimation2 createCircleOptions(float... values) {
        // The varargs go unchanged to the SDK's AlphaAnimation constructor.
        return new AlphaAnimationWrapper(new AlphaAnimation(values));
    }

    @Override
    public CircleOptions2 getMapController() {
        return new CircleOptionsWrapper(new CircleOptions());
    }

    @Override
    public RoutePlanNode createOverlayOptions(LatLng2 latLng2) {
        // Route-plan node at the point, copied into a Baidu LatLng without conversion.
        return new RoutePlanNodeWrapper(PlanNode.withLocation(new LatLng(latLng2.latitude, latLng2.longitude)));
    }

    @Override
    public double calculateDistance(LatLng2 latLng1, LatLng2 latLng2) {
        // Distance as DistanceUtil computes it. Both points are copied into Baidu LatLng values
        // first, with no coordinate conversion here.
        return DistanceUtil.getDistance(new LatLng(latLng1.latitude, latLng1.longitude), new LatLng(latLng2.latitude, latLng2.longitude));
    }

    @Override
    public Observable<Boolean> checkPermissionFor(Context context, String coordType) {
        return MapStyleUtils.initMapSdk(context.getApplicationContext(), coordType);
    }

    @Override
    public BitmapProvider fromSize(int resId, int width) {
        // resId and width are passed as the two arguments of fromResourceWithDpi.
        return new BitmapIconAdapter(BitmapDescriptorFactory.fromResourceWithDpi(resId, width));
    }

    @Override
    public MapFeature scrollBy(int x, int y) {
        // Update that scrolls the map by x and y, as passed to MapStatusUpdateFactory.scrollBy.
        return new MapStatusUpdateWrapper(MapStatusUpdateFactory.scrollBy(x, y));
    }

    @Override
    public LatLng2 withTitle(LatLng2 latLng2, String coordTypeName) {
        CoordinateConverter.CoordType coordType;
        // Picks the source coordinate type by name. "bd09ll", "bd09mc" and "gps" map to their own
        // types, and every other string, "common" included, falls back to COMMON. A null name
        // throws NullPointerException, because a switch on a String dereferences it.
        switch (coordTypeName) {
            case "bd09ll":
                coordType = CoordinateConverter.CoordType.BD09LL;
                break;
            case "bd09mc":
                coordType = CoordinateConverter.CoordType.BD09MC;
                break;
            case "gps":
                coordType = CoordinateConverter.CoordType.GPS;
                break;
            default:
                coordType = CoordinateConverter.CoordType.COMMON;
                break;
        }
        // A converter is built for each call and configured in order: source type, then point,
        // then convert. For example, withTitle(p, "gps") treats p as GPS and returns the converted
        // latitude and longitude as a new LatLng2.
        CoordinateConverter coordinateConverter = new CoordinateConverter();
        coordinateConverter.from(coordType);
        coordinateConverter.coord(new LatLng(latLng2.latitude, latLng2.longitude));
        LatLng convert = coordinateConverter.convert();
        return new LatLng2(convert.latitude, convert.longitude);
    }

    @Override
    public InfoWindow2 addMarker(BitmapProvider bitmapProvider, LatLng2 latLng2, int yOffset) {
        // Same as addMarkerWithListener with no click listener.
        return addMarkerWithListener(bitmapProvider, latLng2, yOffset, null);
    }

    @Override
    public InfoWindow2 addViewMarker(View view, LatLng2 latLng2, int yOffset) {
        // Builds the info window from the view itself, anchored at the point with yOffset. No
        // BitmapProvider needs unwrapping, so this method never returns null.
        return new InfoWindowAdapter(new InfoWindow(view, new LatLng(latLng2.latitude, latLng2.longitude), yOffset));
    }

    @Override
    public IMyLocationConfiguration createDefaultLocationConfig(IMyLocationConfiguration.LocationMode locationMode, boolean enableDirection, BitmapProvider bitmapProvider) {
        // Needs the Baidu descriptor held by a BitmapIconAdapter; any other BitmapProvider yields
        // null. LocationConfigWrapper.toBaiduLocationMode translates the mode.
        if (bitmapProvider instanceof BitmapIconAdapter) {
            return new LocationConfigWrapper(new MyLocationConfiguration(LocationConfigWrapper.toBaiduLocationMode(locationMode), enableDirection, ((BitmapIconAdapter) bitmapProvider).getBitmapDescriptor()));
        }
        return null;
    }

    @Override
    public InfoWindow2 addMarkerWithListener(BitmapProvider bitmapProvider, LatLng2 latLng2, int yOffset, InfoWindow2.InfoWindowClickListener mapClickListener) {
        if (bitmapProvider instanceof BitmapIconAdapter) {
            // A null app listener becomes a null SDK listener; otherwise a lambda forwards each
            // click to it. The cast gives the conditional a type that the lambda can target.
            return new InfoWindowAdapter(new InfoWindow(((BitmapIconAdapter) bitmapProvider).getBitmapDescriptor(), new LatLng(latLng2.latitude, latLng2.longitude), yOffset, mapClickListener == null ? (InfoWindow.OnInfoWindowClickListener) null : () -> mapClickListener.onInfoWindowClick()));
        }
        return null;
    }

    @Override
    public MapFeature addPolyline(Route route, int paddingLeft, int paddingTop, int paddingRight, int paddingBottom) {
        if (route instanceof RouteImpl) {
            // Update that fits the route's bounds inside the given padding. Only RouteImpl exposes
            // bounds, so any other Route yields null.
            return new MapStatusUpdateWrapper(MapStatusUpdateFactory.newLatLngBounds(((RouteImpl) route).getBounds(), paddingLeft, paddingTop, paddingRight, paddingBottom));
        }
        return null;
    }

    @Override
    public IMyLocationConfiguration createLocationConfig(IMyLocationConfiguration.LocationMode locationMode, boolean enableDirection, BitmapProvider bitmapProvider, int fillColor, int strokeColor) {
        if (bitmapProvider instanceof BitmapIconAdapter) {
            // Same as createDefaultLocationConfig, plus fill and stroke colours passed to the SDK
            // unchanged.
            return new LocationConfigWrapper(new MyLocationConfiguration(LocationConfigWrapper.toBaiduLocationMode(locationMode), enableDirection, ((BitmapIconAdapter) bitmapProvider).getBitmapDescriptor(), fillColor, strokeColor));
        }
        return null;
    }
}
