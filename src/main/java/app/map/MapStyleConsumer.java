/*
 * Applies the copied dark style to a MapView once the copy result arrives. On TRUE it points the
 * view at MapStyleUtils.getStylePath and enables custom styling; on FALSE it leaves the view
 * unchanged.
 */
package app.map;

import com.baidu.mapapi.map.MapView;

import app.rx.Consumer2;

public final class MapStyleConsumer implements Consumer2 {
    public final MapView mapView;

    public MapStyleConsumer(MapView mapView) {
        this.mapView = mapView;
    }

    @Override
    public final void accept(Object copied) {
        MapView mapView = this.mapView;
        // The result is unboxed, so a null value would throw a NullPointerException.
        if ((Boolean) copied) {
            mapView.setMapCustomStylePath(MapStyleUtils.getStylePath(mapView.getContext()));
            mapView.setMapCustomStyleEnable(true);
        }
    }
}
