package mapapi;

import app.map.api.OverlayOptions2;
import app.map.geo.LatLng2;

/**
 * Options of a dot overlay; each setter returns the options for chaining.
 */
public interface DotOptions2 extends OverlayOptions2 {
    DotOptions2 withColor(int color);

    DotOptions2 withRadius(int radius);

    DotOptions2 withCenter(LatLng2 latLng2);
}
