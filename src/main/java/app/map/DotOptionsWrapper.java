/*
 * Builds dot overlay options through the DotOptions2 fluent interface, writing color, radius and
 * center into the wrapped SDK DotOptions, which the OverlayOptionsWrapper base also holds. Each
 * setter returns this for chaining and does nothing when the options are null.
 */
package app.map;

import com.baidu.mapapi.map.DotOptions;
import com.baidu.mapapi.model.LatLng;

import app.map.geo.LatLng2;
import mapapi.DotOptions2;

public class DotOptionsWrapper extends OverlayOptionsWrapper implements DotOptions2 {
    public DotOptions dotOptions;

    public DotOptionsWrapper(DotOptions dotOptions) {
        super(dotOptions);
        this.dotOptions = dotOptions;
    }

    @Override
    public DotOptions2 withColor(int color) {
        if (dotOptions != null) {
            dotOptions.color(color);
        }
        return this;
    }

    @Override
    public DotOptions2 withRadius(int radius) {
        if (dotOptions != null) {
            dotOptions.radius(radius);
        }
        return this;
    }

    @Override
    public DotOptions2 withCenter(LatLng2 latLng2) {
        // A null center is ignored rather than cleared; otherwise the LatLng2 is converted to a
        // new SDK LatLng.
        if (dotOptions != null && latLng2 != null) {
            dotOptions.center(new LatLng(latLng2.latitude, latLng2.longitude));
        }
        return this;
    }
}
