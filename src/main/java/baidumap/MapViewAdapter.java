package baidumap;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.baidu.mapapi.map.MapView;

import app.map.BaiduMapDelegate;
import app.map.api.MapDelegate;
import app.map.api.MapViewWrapper;

/** A Baidu MapView behind the app's MapViewWrapper; its map is reached through a BaiduMapDelegate. */
public class MapViewAdapter implements MapViewWrapper {
    public final MapView mapView;
    public final BaiduMapDelegate delegate;

    public MapViewAdapter(Context context) {
        this.mapView = new MapView(context);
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
    public Context getContext() {
        return mapView.getContext();
    }

    @Override
    public void setMapCustomStyleEnable(boolean enable) {
        mapView.setMapCustomStyleEnable(enable);
    }

    @Override
    public void setMapCustomStylePath(String customStylePath) {
        mapView.setMapCustomStylePath(customStylePath);
    }

    @Override
    public int getWidth() {
        return mapView.getWidth();
    }

    @Override
    public int getHeight() {
        return mapView.getHeight();
    }

    /** The view to add to a layout. */
    public View getView() {
        return mapView;
    }
}
