package mapelement;

import android.content.Context;
import android.widget.FrameLayout;

import app.map.geo.LatLng2;

/**
 * A React Native map element view (a marker and the like) that BaiduMapView keeps by marker id:
 * it reports its position and is activated when its marker is clicked.
 */
public abstract class MapElement extends FrameLayout {
    public MapElement(Context context) {
        super(context);
    }

    public abstract LatLng2 getPosition();

    public abstract void setActive(boolean active);
}
