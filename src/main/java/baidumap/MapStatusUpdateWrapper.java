package baidumap;

import com.baidu.mapapi.map.MapStatusUpdate;

import app.map.api.MapFeature;

/** A Baidu camera change behind the app's MapFeature. */
public class MapStatusUpdateWrapper implements MapFeature {
    public final MapStatusUpdate mapStatusUpdate;

    public MapStatusUpdateWrapper(MapStatusUpdate mapStatusUpdate) {
        this.mapStatusUpdate = mapStatusUpdate;
    }
}
