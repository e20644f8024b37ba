package baidumap;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.baidu.mapapi.map.MapView;

import app.map.BaiduMapDelegate;
import app.map.api.MapDelegate;
import app.map.api.MapViewWrapper;

/**
 * Hosts a Baidu MapView filling the whole container, as MapContainerView does for the texture
 * view; its map is reached through a BaiduMapDelegate.
 */
public class MapViewAdapter extends FrameLayout implements MapViewWrapper {
    public final MapView mapView;
    public final BaiduMapDelegate delegate;

    public MapViewAdapter(Context context) {
        super(context, null, 0);
        this.mapView = new MapView(getContext());
        // MATCH_PARENT in both directions, so the map fills the container.
        addView(this.mapView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        this.delegate = new BaiduMapDelegate(mapView.getMap());
    }

    public MapView getMapView() {
        return mapView;
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        mapView.onSaveInstanceState(bundle);
    }

    @Override
    public void onResume() {
        mapView.onResume();
    }

    @Override
    public void onPause() {
        mapView.onPause();
    }

    @Override
    public void onDestroy() {
        mapView.onDestroy();
    }

    @Override
    public MapDelegate getMap() {
        return delegate;
    }

    @Override
    public void setHovered(boolean isHovered) {
        mapView.setHovered(isHovered);
    }

    @Override
    public void setMapClickable(boolean enable) {
        // Affects the inner map view, not this container.
        mapView.setClickable(enable);
    }

    @Override
    public void setMapFocusable(boolean enable) {
        mapView.setFocusable(enable);
    }

    @Override
    public void showZoomControls(boolean visible) {
        mapView.showZoomControls(visible);
    }

    @Override
    public void showScaleControl(boolean visible) {
        mapView.showScaleControl(visible);
    }

    @Override
    public void onCreate(Context context, Bundle bundle) {
        mapView.onCreate(context, bundle);
    }

    @Override
    public void setMapCustomStyleEnable(boolean enable) {
        mapView.setMapCustomStyleEnable(enable);
    }

    @Override
    public void setMapCustomStylePath(String customStylePath) {
        mapView.setMapCustomStylePath(customStylePath);
    }
}
