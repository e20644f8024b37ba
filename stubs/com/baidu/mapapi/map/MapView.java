// Stands in for the Baidu map SDK's MapView; no map renders here, so it keeps the custom style it is given.
package com.baidu.mapapi.map;

import android.os.Bundle;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    public String customStylePath;
    public boolean customStyleEnabled;

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMapCustomStylePath(String path) {
        customStylePath = path;
    }

    public void setMapCustomStyleEnable(boolean enable) {
        customStyleEnabled = enable;
    }

    private final BaiduMap map = new BaiduMap();
    public boolean zoomControlsShown = true;
    public boolean scaleControlShown = true;
    public boolean resumed;
    public boolean destroyed;

    public BaiduMap getMap() {
        return map;
    }

    public void onCreate(Context context, Bundle bundle) {
    }

    public void onSaveInstanceState(Bundle bundle) {
    }

    public void onResume() {
        resumed = true;
    }

    public void onPause() {
        resumed = false;
    }

    public void onDestroy() {
        destroyed = true;
        map.clear();
    }

    public void showZoomControls(boolean shown) {
        zoomControlsShown = shown;
    }

    public void showScaleControl(boolean shown) {
        scaleControlShown = shown;
    }
}
