/*
 * A map position paired with the View shown there, plus a nested click-callback interface.
 */
package app.map.api;

import android.view.View;

import app.map.geo.LatLng2;

public interface InfoWindow2 {

    LatLng2 getPosition();

    View getView();

    interface InfoWindowClickListener {
        void onInfoWindowClick();
    }
}
