/*
 * Service contract for a map backend, with factories for markers, info windows, overlays, route
 * planning, location display, animations and map views. Most methods return option or builder
 * objects, while the permission checks return Observables and the view callbacks return
 * Disposables. Return types, not method names, show what a call yields: getCameraFromZoom, for
 * one, returns a BitmapProvider.
 */
package app.map.api2;

import io.reactivex.disposables.Disposable;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import com.kwai.library.widget.map.IMarkerOptions;
import com.kwai.library.widget.map.IMyLocationConfiguration;
import com.kwai.library.widget.map.search.IDrivingRoutePlanOption;

import io.reactivex.Observable;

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

import app.map.geo.LatLng2;
import app.map.geo.Route;

import mapanimation.AlphaAnimation2;
import mapanimation.AnimationSet2;
import mapanimation.ScaleAnimation2;

import mapsearch.MapSettings;
import mapsearch.MapStyle;
import routeplan.RoutePlanNode;
import routeplan.RoutePlanSearch;

import plugin3.Service2;

public interface MapServiceApi extends Service2 {

    MapSettings getMapSettings();

    /**
     * The marker variants share a position and a yOffset, taking a bitmap here, a bitmap with a
     * click listener in addMarkerWithListener, or a View in addViewMarker.
     */
    InfoWindow2 addMarker(BitmapProvider bitmapProvider, LatLng2 latLng2, int yOffset);

    MapViewWrapper createNavigator(Context context);

    /**
     * Emits a Boolean result; checkPermissionFor also takes a coordinate type string.
     */
    Observable<Boolean> checkPermission(Context context);

    BitmapProvider getCameraFromZoom(int resId);

    MapStatus.MapStatusBuilder getCameraChangeListener();

    DotOptions2 getCameraUpdate();

    PolygonOptions2 getProjection();

    MapFeature createPolyline(float factor);

    IDrivingRoutePlanOption getDrivingRouteOption();

    /**
     * The padding values follow the Route in left, top, right, bottom order.
     */
    MapFeature addPolyline(Route route, int paddingLeft, int paddingTop, int paddingRight, int paddingBottom);

    double calculateDistance(LatLng2 latLng1, LatLng2 latLng2);

    InfoWindow2 addMarkerWithListener(BitmapProvider bitmapProvider, LatLng2 latLng2, int yOffset, InfoWindow2.InfoWindowClickListener mapClickListener);

    RoutePlanSearch getUiSettings();

    MapViewHost createTileProvider(Context context);

    InfoWindow2 addViewMarker(View view, LatLng2 latLng2, int yOffset);

    MapStyle getMapStyle();

    ScaleAnimation2 createPolylineOptions(float... axis);

    MapFeature addOverlay(MapStatus mapStatus);

    /**
     * Adds int fill and stroke colors to the three arguments that createDefaultLocationConfig
     * takes.
     */
    IMyLocationConfiguration createLocationConfig(IMyLocationConfiguration.LocationMode locationMode, boolean enableDirection, BitmapProvider bitmapProvider, int fillColor, int strokeColor);

    /**
     * Takes a point and a coordinate type name and returns a LatLng2.
     */
    LatLng2 withTitle(LatLng2 latLng2, String coordTypeName);

    Route.RouteBuilder getCameraBuilder();

    Observable<Boolean> checkPermissionFor(Context context, String coordType);

    MapFeature createCircle(LatLng2 latLng2);

    String getCoordType();

    PolylineOptions2 getRouteOptions();

    LocationData2.Builder getInfoWindowAdapter();

    AnimationSet2 getMapConfig();

    /**
     * A BitmapProvider can come from a View, a Bitmap, a resource id with a width, or the int that
     * getCameraFromZoom takes.
     */
    BitmapProvider fromView(View view);

    BitmapProvider fromBitmap(Bitmap bitmap);

    BitmapProvider fromSize(int resId, int width);

    IMarkerOptions createMarkerOptions();

    MapFeature scrollBy(int x, int y);

    /**
     * Like createTileCallback, returns a Disposable that callers dispose to stop the work tied to
     * the given view.
     */
    Disposable createCallback(MapViewWrapper mapViewWrapper);

    /**
     * Varargs like createPolylineOptions, so an empty array is possible here too.
     */
    AlphaAnimation2 createCircleOptions(float... values);

    IMyLocationConfiguration createDefaultLocationConfig(IMyLocationConfiguration.LocationMode locationMode, boolean enableDirection, BitmapProvider bitmapProvider);

    RoutePlanNode createOverlayOptions(LatLng2 latLng2);

    CircleOptions2 getMapController();

    Disposable createTileCallback(MapViewHost mapViewHost);
}
