package mapelement;

import com.kwai.kds.baidumap.mapview.BaiduMapView;

import app.map.api.MapDelegate;
import kotlin.jvm.functions.Function0;

/** Gives BaiduMapView's lazy map: the map of its map view. */
public final class BaiduMapProvider implements Function0<MapDelegate> {
    public final BaiduMapView view;

    public BaiduMapProvider(BaiduMapView view) {
        this.view = view;
    }

    @Override
    public MapDelegate invoke() {
        return view.getMMapView().getMap();
    }
}
