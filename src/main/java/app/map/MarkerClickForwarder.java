/*
 * Adapts the SDK marker click listener to MapDelegate.MarkerClickListener, wrapping each clicked
 * Marker in a new MarkerAdapter.
 */
package app.map;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.Marker;

import app.map.api.MapDelegate;

public final class MarkerClickForwarder implements BaiduMap.OnMarkerClickListener {
    public final MapDelegate.MarkerClickListener callback;

    public MarkerClickForwarder(MapDelegate.MarkerClickListener callback) {
        this.callback = callback;
    }

    @Override
    public final boolean onMarkerClick(Marker marker) {
        // The callback's boolean goes back to the SDK unchanged as the click result.
        return this.callback.onMarkerClick(new MarkerAdapter(marker));
    }
}
