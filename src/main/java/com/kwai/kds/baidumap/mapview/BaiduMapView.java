/*
 * Hosts a map view inside a FrameLayout for React Native and relays the map's load, render,
 * gesture, camera and marker callbacks to JavaScript as events addressed by view id. The
 * constructor obtains the map view from the MapServiceApi service, adds it to this layout and
 * registers all listeners on the lazily created MapDelegate. Each listener converts its payload
 * with MapConverters and passes it to emitEvent, which drops any event that has no target id.
 * Marker events look up their MapElement in markerMap to find their target. setStatus turns a
 * [status map, zIndex] array into a map feature, and applyMapStatus then either removes that
 * feature or gives it that z-index. Most methods first ask PatchProxy for a replacement result and
 * return it instead of running their body.
 */
package com.kwai.kds.baidumap.mapview;

import android.content.Context;
import android.graphics.Point;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.events.RCTEventEmitter;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import com.facebook.react.uimanager.ThemedReactContext;

import app.map.api.MapDelegate;
import app.map.api.MapFeature;
import app.map.api.MapStatus;
import app.map.api.MapViewWrapper;
import app.map.api.Marker2;

import plugin3.ServiceLocator;

import app.map.geo.LatLng2;
import app.map.geo.Place;

import app.map.api2.MapServiceApi;

import galsatro.MapConverters;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import mapelement.BaiduMapProvider;
import mapelement.MapElement;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.HashMap;
import java.util.List;

/**
 * @Title 百度地图View
 **/
public final class BaiduMapView extends FrameLayout {
    /**
     * JS module taken from the ReactContext at construction; emitEvent delivers every event
     * through it.
     */
    public final RCTEventEmitter eventEmitter;
    /**
     * When true, the my-location layer is kept off; onMapLoaded reads this before turning the
     * layer back on.
     */
    public boolean compassDisabled;
    /**
     * MapElements keyed by the string id of their Marker2. Marker click and drag callbacks find
     * their target here, and a missing entry means no event is sent.
     */
    @NotNull
    public final HashMap<String, MapElement> markerMap;
    /**
     * Map view created by MapServiceApi and added as this layout's only child when it is a View.
     */
    @NotNull
    public final MapViewWrapper mapView;
    /**
     * Tracks whether the map view is currently detached, so setPaused acts only on real
     * transitions.
     */
    public boolean paused;
    /**
     * Creates the MapDelegate through BaiduMapProvider on the first getMBaiduMap call and returns
     * that same instance afterwards.
     */
    @NotNull
    public final Lazy mBaiduMapLazy;

    public final boolean getCompassDisabled() {
        return compassDisabled;
    }

    @NotNull
    public final MapDelegate getMBaiduMap() {
        // PatchProxy returns PatchProxyResult.class when it has no replacement; any other value
        // becomes the result and the lazy is not touched.
        Object apply = PatchProxy.apply(this, BaiduMapView.class, "1");
        if (apply != PatchProxyResult.class) {
            return (MapDelegate) apply;
        }
        Object value = this.mBaiduMapLazy.getValue();
        return (MapDelegate) value;
    }

    @NotNull
    public final MapViewWrapper getMMapView() {
        return mapView;
    }

    public final boolean getPaused() {
        return paused;
    }

    public final void setCompassDisabled(boolean disabled) {
        if (PatchProxy.applyVoidBoolean(BaiduMapView.class, "2", this, disabled)) {
            return;
        }
        this.compassDisabled = disabled;
        // The my-location layer is on exactly when the compass is not disabled, so passing true
        // turns the layer off.
        getMBaiduMap().setMyLocationEnabled(!disabled);
    }

    public final void setPaused(boolean value) {
        if (PatchProxy.applyVoidBoolean(BaiduMapView.class, "3", this, value)) {
            return;
        }
        // The map view is detached while paused and attached again on resume
        if (!this.paused && value) {
            // Only the false-to-true transition pauses, so calling setPaused(true) a second time
            // skips both branches and does nothing.
            mapView.onPause();
            MapViewWrapper wrapper = mapView;
            removeView(wrapper instanceof View ? (View) wrapper : null);
        }
        if (this.paused && !value) {
            MapViewWrapper wrapper = mapView;
            // addView without params reuses the LayoutParams the view kept from the constructor,
            // so it still fills the layout; onResume follows once the view is attached again.
            addView(wrapper instanceof View ? (View) wrapper : null);
            mapView.onResume();
        }
        // Stored last, so both checks above compare against the previous value.
        this.paused = value;
    }

    @Override
    public boolean dispatchTouchEvent(@NotNull MotionEvent event) {
        Object applyOneRefs = PatchProxy.applyOneRefs(event, this, BaiduMapView.class, "4");
        if (applyOneRefs != PatchProxyResult.class) {
            return (Boolean) applyOneRefs;
        }
        // Keep the parent from intercepting gestures meant for the map
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // The request holds from the down event through the moves until the up event; any
            // other action leaves it as it was.
            getParent().requestDisallowInterceptTouchEvent(true);
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            getParent().requestDisallowInterceptTouchEvent(false);
        }
        return super.dispatchTouchEvent(event);
    }


    public BaiduMapView(@NotNull Context context) {
        super(context);
        // The context must be a ThemedReactContext, otherwise this cast throws ClassCastException.
        ThemedReactContext reactContext = (ThemedReactContext) context;
        this.eventEmitter = (RCTEventEmitter) reactContext.getJSModule(RCTEventEmitter.class);
        this.markerMap = new HashMap();
        this.mapView = ((MapServiceApi) ServiceLocator.get(-115370941)).createNavigator(getContext());
        // Assigned before the first getMBaiduMap() call below, which would otherwise read a null
        // field.
        this.mBaiduMapLazy = LazyKt.lazy(new BaiduMapProvider(this));
        // Both are MATCH_PARENT, so the map fills this layout.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        addView(mapView instanceof View ? (View) mapView : null, layoutParams);
        // This first getMBaiduMap() call creates the delegate, and every listener below is
        // registered on that same instance.
        getMBaiduMap().setOnMapLoadedListener(new MapDelegate.MapLoadedListener() {
            @Override
            public final void onMapLoaded() {
                if (PatchProxy.applyVoid(this, getClass(), "1")) {
                    return;
                }
                // Mask 4 makes emitEventDefault send an empty map, so onLoaded carries no data.
                BaiduMapView.emitEventDefault(BaiduMapView.this, Integer.valueOf(BaiduMapView.this.getId()), "onLoaded", null, 4, null);
                BaiduMapView baiduMapView = BaiduMapView.this;
                // Sends the camera status at load time as onStatusChangeFinished, so JS receives a
                // status before any gesture.
                baiduMapView.emitEvent(Integer.valueOf(baiduMapView.getId()), "onStatusChangeFinished", MapConverters.mapStatusToMap(BaiduMapView.this.getMBaiduMap().getMapStatus()));
                // Switching the layer off and back on leaves it enabled after load, which matches
                // setCompassDisabled(false); when the compass is disabled the layer stays off.
                if (!BaiduMapView.this.getCompassDisabled()) {
                    BaiduMapView.this.getMBaiduMap().setMyLocationEnabled(false);
                    BaiduMapView.this.getMBaiduMap().setMyLocationEnabled(true);
                }
            }
        });
        getMBaiduMap().setOnMapRenderFinishedListener(new MapDelegate.MapRenderFinishedListener() {
            @Override
            public final void onMapRenderFinished() {
                if (PatchProxy.applyVoid(this, getClass(), "1")) {
                    return;
                }
                BaiduMapView.emitEventDefault(BaiduMapView.this, Integer.valueOf(BaiduMapView.this.getId()), "onRenderFinished", null, 4, null);
            }
        });
        getMBaiduMap().setOnMapGestureListener(new MapDelegate.MapGestureListener() {
            @Override
            public void onMapGestureTap(@NotNull LatLng2 latLng) {
                if (PatchProxy.applyVoidOneRefs(latLng, this, getClass(), "2")) {
                    return;
                }
                BaiduMapView baiduMapView = BaiduMapView.this;
                baiduMapView.emitEvent(Integer.valueOf(baiduMapView.getId()), "onClick", MapConverters.latLngToMap(latLng));
                BaiduMapView.this.getMBaiduMap().recycle();
            }

            @Override
            public void onMapGestureFling(@NotNull Place place) {
                if (PatchProxy.applyVoidOneRefs(place, this, getClass(), "1")) {
                    return;
                }
                // A replacement map from PatchProxy is used when present; otherwise the place's
                // name, address and location are copied in here, with the location converted by
                // latLngToMap.
                Object applyOneRefs = PatchProxy.applyOneRefs(place, null, MapConverters.class, "6");
                WritableMap poiMap;
                if (applyOneRefs != PatchProxyResult.class) {
                    poiMap = (WritableMap) applyOneRefs;
                } else {
                    poiMap = Arguments.createMap();
                    poiMap.putString("name", place.name);
                    poiMap.putString("uid", place.address);
                    LatLng2 position = place.location;
                    poiMap.putMap("location", MapConverters.latLngToMap(position));
                }
                BaiduMapView baiduMapView = BaiduMapView.this;
                baiduMapView.emitEvent(Integer.valueOf(baiduMapView.getId()), "onPoiClick", poiMap);
                BaiduMapView.this.getMBaiduMap().recycle();
            }
        });
        getMBaiduMap().setOnMapClickListener(new MapDelegate.MapClickListener() {
            @Override
            public final void onMapClick(LatLng2 latLng) {
                if (PatchProxy.applyVoidOneRefs(latLng, this, getClass(), "1")) {
                    return;
                }
                BaiduMapView baiduMapView = BaiduMapView.this;
                baiduMapView.emitEvent(Integer.valueOf(baiduMapView.getId()), "onDoubleClick", MapConverters.latLngToMap(latLng));
            }
        });
        getMBaiduMap().setOnMapLongClickListener(new MapDelegate.MapLongClickListener() {
            @Override
            public final void onMapLongClick(LatLng2 latLng) {
                if (PatchProxy.applyVoidOneRefs(latLng, this, getClass(), "1")) {
                    return;
                }
                BaiduMapView baiduMapView = BaiduMapView.this;
                baiduMapView.emitEvent(Integer.valueOf(baiduMapView.getId()), "onLongClick", MapConverters.latLngToMap(latLng));
            }
        });
        getMBaiduMap().setOnMapStatusChangeListener(new MapDelegate.MapStatusChangeListener() {
            // The start callback sends nothing itself; onMapStatusChangeReason below emits
            // onStatusChangeStart together with the reason code.
            @Override
            public void onMapStatusChangeStart(@NotNull MapStatus status) {
                if (PatchProxy.applyVoidOneRefs(status, this, getClass(), "1")) {
                    return;
                }
            }

            @Override
            public void onMapStatusChange(@NotNull MapStatus status) {
                if (PatchProxy.applyVoidOneRefs(status, this, getClass(), "3")) {
                    return;
                }
                BaiduMapView baiduMapView = BaiduMapView.this;
                baiduMapView.emitEvent(Integer.valueOf(baiduMapView.getId()), "onStatusChange", MapConverters.mapStatusToMap(status));
            }

            @Override
            public void onMapStatusChangeEnd(@NotNull MapStatus status) {
                if (PatchProxy.applyVoidOneRefs(status, this, getClass(), "4")) {
                    return;
                }
                BaiduMapView baiduMapView = BaiduMapView.this;
                baiduMapView.emitEvent(Integer.valueOf(baiduMapView.getId()), "onStatusChangeFinished", MapConverters.mapStatusToMap(status));
            }

            @Override
            public void onMapStatusChangeReason(@NotNull MapStatus status, int reason) {
                if (PatchProxy.applyVoidObjectInt(getClass(), "2", this, status, reason)) {
                    return;
                }
                // Wraps the raw reason int and the converted status in one payload.
                WritableMap createMap = Arguments.createMap();
                createMap.putInt("reason", reason);
                createMap.putMap("status", MapConverters.mapStatusToMap(status));
                BaiduMapView baiduMapView = BaiduMapView.this;
                baiduMapView.emitEvent(Integer.valueOf(baiduMapView.getId()), "onStatusChangeStart", createMap);
            }
        });
        getMBaiduMap().setOnMarkerClickListener(new MapDelegate.MarkerClickListener() {
            @Override
            public final boolean onMarkerClick(Marker2 marker) {
                Object applyOneRefs = PatchProxy.applyOneRefs(marker, this, getClass(), "1");
                if (applyOneRefs != PatchProxyResult.class) {
                    return ((Boolean) applyOneRefs).booleanValue();
                }
                // The marker's id is the key into markerMap. An unknown marker gives a null
                // target, so emitEvent drops the event, yet the click is still reported as handled
                // because true is returned.
                MapElement mapElement = BaiduMapView.this.markerMap.get(marker.getId());
                if (mapElement != null) {
                    mapElement.setActive(true);
                }
                BaiduMapView baiduMapView = BaiduMapView.this;
                Integer targetId = mapElement != null ? Integer.valueOf(mapElement.getId()) : null;
                LatLng2 position = marker.getPosition();
                // The payload is the clicked marker's own position, not the MapElement's position.
                baiduMapView.emitEvent(targetId, "onMarkerClick", MapConverters.latLngToMap(position));
                return true;
            }
        });
        getMBaiduMap().setOnMarkerDragListener(new MapDelegate.MarkerDragListener() {
            @Override
            public void onMarkerDragStart(@NotNull Marker2 marker) {
                if (PatchProxy.applyVoidOneRefs(marker, this, getClass(), "1")) {
                    return;
                }
                BaiduMapView.this.getMBaiduMap().recycle();
                BaiduMapView.this.emitMarkerEvent(marker, "onDragStart");
            }

            @Override
            public void onMarkerDragEnd(@NotNull Marker2 marker) {
                if (PatchProxy.applyVoidOneRefs(marker, this, getClass(), "3")) {
                    return;
                }
                BaiduMapView.this.emitMarkerEvent(marker, "onDragEnd");
            }

            @Override
            public void onMarkerDrag(@NotNull Marker2 marker) {
                if (PatchProxy.applyVoidOneRefs(marker, this, getClass(), "2")) {
                    return;
                }
                BaiduMapView.this.emitMarkerEvent(marker, "onDrag");
            }
        });
    }

    /**
     * Sends eventName to the MapElement mapped to this marker, with the element's position as
     * payload; a marker absent from markerMap sends nothing.
     */
    public final void emitMarkerEvent(@NotNull Marker2 marker2, @NotNull String eventName) {
        WritableMap apply;
        if (PatchProxy.applyVoidTwoRefs(marker2, eventName, this, BaiduMapView.class, "6")) {
            return;
        }
        MapElement mapElement = this.markerMap.get(marker2.getId());
        if (mapElement != null) {
            Integer id2 = mapElement.getId();
            LatLng2 position = mapElement.getPosition();
            if (position != null) {
                apply = MapConverters.latLngToMap(position);
            } else {
                apply = null;
            }
            // The element must have a position: a null position makes checkNotNull throw before
            // anything is emitted.
            Intrinsics.checkNotNull(apply);
            emitEvent(id2, eventName, apply);
        }
    }

    /**
     * zIndex 0 means removal, so setStatus([status, 0]) builds a feature and removes it at once;
     * any other value, for example 3, goes to setFeatureZIndex.
     */
    public final void applyMapStatus(MapFeature feature, int zIndex) {
        if (PatchProxy.applyVoidObjectInt(BaiduMapView.class, "8", this, feature, zIndex)) {
            return;
        }
        if (zIndex == 0) {
            getMBaiduMap().removeFeature(feature);
        } else {
            getMBaiduMap().setFeatureZIndex(feature, zIndex);
        }
    }

    public final void emitEvent(@Nullable Integer targetId, @NotNull String eventName, @NotNull WritableMap writableMap) {
        if (PatchProxy.applyVoidThreeRefs(targetId, eventName, writableMap, this, BaiduMapView.class, "5")) {
            return;
        }
        // Events without a target id are dropped silently, which is how unknown markers end up
        // sending nothing.
        if (targetId != null) {
            eventEmitter.receiveEvent(targetId.intValue(), eventName, writableMap);
        }
    }

    // Default-argument bridge: bit 4 of the mask sends an empty map as data
    public static void emitEventDefault(BaiduMapView baiduMapView, Integer targetId, String eventName, WritableMap writableMap, int mask, Object obj) {
        // The writableMap argument is never forwarded: with bit 4 set an empty map is sent,
        // otherwise null; every caller in this class passes 4.
        WritableMap writableMap2 = null;
        if ((mask & 4) != 0) {
            writableMap2 = Arguments.createMap();
        }
        baiduMapView.emitEvent(targetId, eventName, writableMap2);
    }

    /**
     * Expects [statusMap, zIndex]: index 0 holds the camera keys and index 1 holds the zIndex
     * handed to applyMapStatus.
     */
    public final void setStatus(@Nullable ReadableArray readableArray) {
        if (PatchProxy.applyVoidOneRefs(readableArray, this, BaiduMapView.class, "7")) {
            return;
        }
        // A null array makes checkNotNull throw before anything is read.
        Intrinsics.checkNotNull(readableArray);
        ReadableMap map = readableArray.getMap(0);
        int zIndex = readableArray.getInt(1);
        // Each key that is present sets one field on this MapStatus builder; absent keys keep the
        // builder's defaults.
        MapStatus.MapStatusBuilder cameraChangeListener = ((MapServiceApi) ServiceLocator.get(-115370941)).getCameraChangeListener();
        Intrinsics.checkNotNull(map);
        if (map.hasKey("center")) {
            ReadableMap map2 = map.getMap("center");
            Intrinsics.checkNotNull(map2);
            LatLng2 latLng = MapConverters.toLatLng(map2);
            cameraChangeListener.setTarget(latLng.latitude, latLng.longitude);
        }
        if (map.hasKey("zoomLevel")) {
            cameraChangeListener.setZoom((float) map.getDouble("zoomLevel"));
        }
        if (map.hasKey("overlook")) {
            cameraChangeListener.setOverlooking((float) map.getDouble("overlook"));
        }
        if (map.hasKey("rotation")) {
            cameraChangeListener.setRotation((float) map.getDouble("rotation"));
        }
        // point is applied after center, so when both are given the target comes from point.
        if (map.hasKey("point")) {
            ReadableMap map3 = map.getMap("point");
            Intrinsics.checkNotNull(map3);
            Object apply2 = PatchProxy.applyOneRefs(map3, null, MapConverters.class, "1");
            // x and y are in dp. dpToPx turns them into screen pixels, and the projection maps
            // those pixels to the lat/lng at that spot.
            Point point = (apply2 != PatchProxyResult.class) ? (Point) apply2 : new Point(MapConverters.dpToPx((float) map3.getDouble("x")), MapConverters.dpToPx((float) map3.getDouble("y")));
            LatLng2 target = getMBaiduMap().getProjection().fromScreenLocation(point);
            cameraChangeListener.setTarget(target.latitude, target.longitude);
        }
        // latLngList takes a separate path: the waypoints go to a new camera builder and the
        // status builder filled above is never built, so center, zoomLevel, overlook, rotation and
        // point have no effect here.
        if (map.hasKey("latLngList")) {
            int bottom;
            int top;
            int right;
            int left;
            if (map.hasKey("padding")) {
                ReadableMap map4 = map.getMap("padding");
                Intrinsics.checkNotNull(map4);
                // Padding values are dp converted to pixels, and each missing side, or a missing
                // padding map, counts as 0; for example {left: 10} gives dpToPx(10) on the left
                // and 0 on the other sides.
                left = map4.hasKey("left") ? MapConverters.dpToPx(map4.getInt("left")) : 0;
                top = map4.hasKey("top") ? MapConverters.dpToPx(map4.getInt("top")) : 0;
                right = map4.hasKey("right") ? MapConverters.dpToPx(map4.getInt("right")) : 0;
                bottom = map4.hasKey("bottom") ? MapConverters.dpToPx(map4.getInt("bottom")) : 0;
            } else {
                left = 0;
                top = 0;
                right = 0;
                bottom = 0;
            }
            ReadableArray array = map.getArray("latLngList");
            Intrinsics.checkNotNull(array);
            List<LatLng2> latLngList = MapConverters.toLatLngList(array);
            MapServiceApi mapPlugin = (MapServiceApi) ServiceLocator.get(-115370941);
            // addPolyline receives the built waypoints plus the pixel padding, and the returned
            // feature is placed by zIndex the same way as on the overlay path.
            applyMapStatus(mapPlugin.addPolyline(((MapServiceApi) ServiceLocator.get(-115370941)).getCameraBuilder().setWaypoints(latLngList).build(), left, top, right, bottom), zIndex);
            // Returning here keeps the overlay below from also being added.
            return;
        }
        MapServiceApi mapPlugin2 = (MapServiceApi) ServiceLocator.get(-115370941);
        // Without latLngList, the collected keys are built into one MapStatus and added as an
        // overlay; for example {center, zoomLevel: 15} with zIndex 2 gives a centred overlay at
        // z-index 2.
        MapStatus status = cameraChangeListener.build();
        applyMapStatus(mapPlugin2.addOverlay(status), zIndex);
    }
}
