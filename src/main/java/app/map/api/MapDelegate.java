/*
 * Declares the map controller that callers get from MapViewHost or MapViewWrapper.getMap(). It
 * offers toggles for layers, gestures and UI controls, and camera state through MapStatus and
 * LocationData. It creates overlays from OverlayOptions2 descriptions and takes registrations for
 * click, touch, gesture, marker, load, render and status-change callbacks. Overlays come back as
 * Overlay2 handles, and Projection2 converts between screen and map coordinates.
 */
package app.map.api;

import android.view.MotionEvent;

import app.map.geo.LatLng2;
import app.map.geo.Place;
import app.map.geo.Route;

import com.kwai.library.widget.map.IMyLocationConfiguration;

import java.util.List;

public interface MapDelegate {

    void setTrafficEnabled(boolean enable);

    List<Marker2> getMarkersInBounds(Route route);

    void removeFeature(MapFeature feature);

    void setPadding(int left, int top, int right, int bottom);

    void setOnMapTouchListener(MapTouchListener listener);

    void setMapType(int type);

    void setCompassOffset(float x, float y);

    void setBuildingsEnabled(boolean enable);

    void setMyLocationEnabled(boolean enable);

    void setIndoorEnabled(boolean enable);

    /**
     * Any options type extending OverlayOptions2 can be passed, such as CircleOptions2,
     * PolygonOptions2, PolylineOptions2 or ArcOptions; the result is the generic Overlay2 handle.
     */
    Overlay2 addOverlay(OverlayOptions2 overlayOptions);

    void setOnInfoWindowClickListener(InfoWindow2 infoWindow2);

    void setIndoorLevelVisible(boolean enable);

    void setCompassEnabled(boolean enable);

    void setMyLocationConfiguration(IMyLocationConfiguration myLocationConfiguration);

    /**
     * Sets the enabled state of the overlooking gestures.
     */
    void setOverlookingGesturesEnabled(boolean enable);

    void setRotateGesturesEnabled(boolean enable);

    void setScrollGesturesEnabled(boolean enable);

    void setTiltGesturesEnabled(boolean enable);

    /**
     * Sets the enabled state of the zoom controls.
     */
    void setZoomControlsEnabled(boolean enable);

    /**
     * Returns target, bounds, zoom, rotation, overlooking and target screen point, as declared on
     * MapStatus.
     */
    MapStatus getMapStatus();

    void setLogoEnabled(boolean enable);

    void setDoubleClickZoomEnabled(boolean enable);

    /**
     * Takes a LocationData, which callers build through LocationData.LatLngBuilder.
     */
    void setCenter(LocationData locationData);

    LocationData getCenter();

    Projection2 getProjection();

    void setOnMarkerDragListener(MarkerDragListener listener);

    void clear();

    /**
     * MapFeature is an empty marker interface, so any object implementing it can be reordered here
     * or passed to removeFeature.
     */
    void setFeatureZIndex(MapFeature feature, int zIndex);

    /**
     * Batch form of addOverlay, with removeOverlays as its counterpart for the returned handles.
     */
    List<Overlay2> addOverlays(List<OverlayOptions2> overlayOptions);

    void removeOverlays(List<Overlay2> overlay2s);

    List<InfoWindow2> getMarkers();

    void setOnMapLongClickListener(MapLongClickListener clicker);

    void setOnMapClickListener(MapClickListener clicker);

    void setOnMapStatusChangeListener(MapStatusChangeListener clicker);

    void setOnMapLoadedListener(MapLoadedListener listener);

    void setOnMapGestureListener(MapGestureListener listener);

    void setOnMarkerClickListener(final MarkerClickListener clickListener);

    void setOnMapRenderFinishedListener(MapRenderFinishedListener listener);

    void recycle();

    /**
     * Click and long-click listeners receive the touched point as a LatLng2.
     */
    interface MapClickListener {
        void onMapClick(LatLng2 latLng);
    }


    interface MapLongClickListener {
        void onMapLongClick(LatLng2 latLng);
    }

    interface MapDoubleClickListener {
        void onMapDoubleClick(LatLng2 latLng);
    }

    interface MapLoadedListener {
        void onMapLoaded();
    }

    /**
     * A fling reports a Place, while a tap reports a LatLng2 point.
     */
    interface MapGestureListener {

        void onMapGestureFling(Place place);

        void onMapGestureTap(LatLng2 latLng);
    }

    interface MapRenderFinishedListener {
        /**
         * Render Finished
         */
        void onMapRenderFinished();
    }

    interface MapStatusChangeListener {

        /**
         * map status start
         */
        void onMapStatusChangeStart(MapStatus mapStatus);

        /**
         * map status update
         */
        void onMapStatusChange(MapStatus mapStatus);

        /**
         * Variant of onMapStatusChange that also receives an int reason code.
         */
        void onMapStatusChangeReason(MapStatus mapStatus, int reason);

        /**
         * map status end
         */
        void onMapStatusChangeEnd(MapStatus mapStatus);
    }

    interface MapTouchListener {
        void onTouch(MotionEvent event);
    }

    interface MarkerClickListener {
        boolean onMarkerClick(Marker2 marker);
    }

    interface MarkerDragListener {
        /**
         * markerdrag end
         */
        void onMarkerDragEnd(Marker2 marker);

        /**
         * drag
         */
        void onMarkerDrag(Marker2 marker);

        /**
         * markerdrag start
         */
        void onMarkerDragStart(Marker2 marker);
    }
}
