package app.map.api2;

import io.reactivex.disposables.Disposable;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import com.kwai.library.widget.map.IMarkerOptions;
import com.kwai.library.widget.map.IMyLocationConfiguration;
import com.kwai.library.widget.map.search.IDrivingRoutePlanOption;

import io.reactivex.Observable;

import mapgeo.MapBounds;
import mapgeo.MapPoint;

import mapmodel.MapClient;
import mapmodel.MapIcon;
import mapmodel.MapInfoWindow;
import mapmodel.MapLayer;
import mapmodel.MapOverlay;
import mapmodel.MapQuery;
import mapmodel.MapSession;
import mapmodel.MapSettings;
import mapmodel.MapShape;
import mapmodel.MapState;
import mapmodel.MapUpdate;

import maproute.RouteNode;
import maproute.RoutePlanner;
import maproute.RouteSearch;
import maproute.RouteSettings;

import mapstyle.FillStyle;
import mapstyle.LineStyle;
import mapstyle.StyleOptions;

import plugin3.Service2;

/**
 * Every method added here must be implemented by each provider class, so additions break existing
 * implementers.
 */
public interface MapServiceApi extends Service2 {

    MapSettings createSettings();

    MapInfoWindow infoWindowFromIcon(MapIcon icon, MapPoint position, int yOffset);

    MapClient createClient(Context context);

    Observable<Boolean> prepare(Context context);

    MapIcon iconFromResource(int resId);

    MapState.Builder newStateBuilder();

    MapLayer createLayer();

    MapShape createShape();

    MapUpdate zoomTo(float zoom);

    IDrivingRoutePlanOption createDrivingRoutePlanOption();

    /**
     * Padding order is left, top, right, bottom; all are ints, so swapped arguments still compile.
     */
    MapUpdate updateToBounds(MapBounds bounds, int paddingLeft, int paddingTop, int paddingRight, int paddingBottom);

    double distanceBetween(MapPoint from, MapPoint to);

    MapInfoWindow infoWindowFromIconWithListener(MapIcon icon, MapPoint position, int yOffset, MapInfoWindow.Listener listener);

    RouteSearch createRouteSearch();

    MapSession createSession(Context context);

    MapInfoWindow infoWindowFromView(View view, MapPoint position, int yOffset);

    RouteSettings createRouteSettings();

    /**
     * Varargs: a call with no arguments passes an empty array, which implementations must accept.
     */
    LineStyle lineStyle(float... values);

    MapUpdate updateToState(MapState state);

    IMyLocationConfiguration createStyledLocationConfiguration(IMyLocationConfiguration.LocationMode locationMode, boolean enableDirection, MapIcon icon, int fillColor, int strokeColor);

    /**
     * The coordinate type is a plain String, so nothing at compile time limits which values
     * callers pass.
     */
    MapPoint convertPoint(MapPoint point, String coordinateType);

    MapBounds.Builder newBoundsBuilder();

    Observable<Boolean> prepareFor(Context context, String key);

    MapUpdate updateToPoint(MapPoint point);

    String getName();

    RoutePlanner createRoutePlanner();

    MapOverlay.Builder newOverlayBuilder();

    StyleOptions createStyleOptions();

    MapIcon iconFromView(View view);

    MapIcon iconFromBitmap(Bitmap bitmap);

    MapIcon createIcon(int first, int second);

    IMarkerOptions createMarkerOptions();

    MapUpdate scrollBy(int x, int y);

    Disposable startClient(MapClient client);

    /**
     * Varargs like lineStyle, so an empty array is possible here too.
     */
    FillStyle fillStyle(float... values);

    IMyLocationConfiguration createLocationConfiguration(IMyLocationConfiguration.LocationMode locationMode, boolean enableDirection, MapIcon icon);

    RouteNode routeNodeAt(MapPoint point);

    MapQuery createQuery();

    Disposable startSession(MapSession session);
}
