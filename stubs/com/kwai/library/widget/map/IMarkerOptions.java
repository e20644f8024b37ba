// Stand-in for the Kwai map widget library's marker options, implemented per map engine; each setter returns the options.
package com.kwai.library.widget.map;

import android.os.Bundle;

import app.map.api.BitmapProvider;
import app.map.api.InfoWindow2;
import app.map.api.OverlayOptions2;
import app.map.geo.LatLng2;

public interface IMarkerOptions extends OverlayOptions2 {
    enum IMarkerAnimateType {
        none, drop, grow, jump
    }

    IMarkerOptions zIndex(int zIndex);

    IMarkerOptions rotate(float rotate);

    IMarkerOptions perspective(boolean isPerspective);

    IMarkerOptions scaleY(float scaleY);

    IMarkerOptions scaleX(float scaleX);

    IMarkerOptions title(String title);

    IMarkerOptions flat(boolean flat);

    IMarkerOptions alpha(float alpha);

    IMarkerOptions visible(boolean visible);

    IMarkerOptions extraInfo(Bundle bundle);

    IMarkerOptions draggable(boolean draggable);

    IMarkerOptions infoWindow(InfoWindow2 infoWindow);

    IMarkerOptions position(LatLng2 latLng2);

    IMarkerOptions icon(BitmapProvider bitmapProvider);

    IMarkerOptions animateType(IMarkerAnimateType animateType);

    IMarkerOptions anchor(float anchorX, float anchorY);
}
