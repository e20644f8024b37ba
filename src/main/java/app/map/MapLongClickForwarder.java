/*
 * Adapts the SDK long-click listener to MapDelegate.MapLongClickListener. It converts the pressed
 * SDK LatLng into a new LatLng2 before calling the callback.
 */
package app.map;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.model.LatLng;

import app.map.geo.LatLng2;
import app.map.api.MapDelegate;

public final class MapLongClickForwarder implements BaiduMap.OnMapLongClickListener {
    public final MapDelegate.MapLongClickListener callback;

    public MapLongClickForwarder(MapDelegate.MapLongClickListener callback) {
        this.callback = callback;
    }

    @Override
    public final void onMapLongClick(LatLng latLng) {
        this.callback.onMapLongClick(new LatLng2(latLng.latitude, latLng.longitude));
    }
}
