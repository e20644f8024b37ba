/*
 * Exposes an SDK InfoWindow through the InfoWindow2 interface, returning its view and its position
 * converted to LatLng2.
 */
package app.map;

import android.view.View;

import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.model.LatLng;

import app.map.geo.LatLng2;
import app.map.api.InfoWindow2;

public class InfoWindowAdapter implements InfoWindow2 {
    public InfoWindow infoWindow;

    public InfoWindow getInfoWindow() {
        return infoWindow;
    }

    @Override
    public View getView() {
        if (infoWindow != null) {
            return infoWindow.getView();
        }
        return null;
    }

    public InfoWindowAdapter(InfoWindow infoWindow) {
        this.infoWindow = infoWindow;
    }

    @Override
    public LatLng2 getPosition() {
        LatLng latlng;
        // Returns null when there is no info window or it has no position; otherwise makes a new
        // LatLng2 copy on each call.
        if (infoWindow != null && (latlng = infoWindow.getPosition()) != null) {
            return new LatLng2(latlng.latitude, latlng.longitude);
        }
        return null;
    }
}
