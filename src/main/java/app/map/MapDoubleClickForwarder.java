/*
 * Adapts the SDK double-click listener to MapDelegate.MapDoubleClickListener. It converts the
 * clicked SDK LatLng into a new LatLng2 before calling the callback.
 */
package app.map;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.model.LatLng;

import app.map.geo.LatLng2;
import app.map.api.MapDelegate;

public final class MapDoubleClickForwarder implements BaiduMap.OnMapDoubleClickListener {
    public final MapDelegate.MapDoubleClickListener callback;

    public MapDoubleClickForwarder(MapDelegate.MapDoubleClickListener callback) {
        this.callback = callback;
    }

    @Override
    public final void onMapDoubleClick(LatLng latLng) {
        this.callback.onMapDoubleClick(new LatLng2(latLng.latitude, latLng.longitude));
    }
}
