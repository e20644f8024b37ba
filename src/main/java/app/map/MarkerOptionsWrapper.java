/*
 * Exposes the map SDK's marker options through IMarkerOptions, forwarding each fluent setter to
 * the wrapped SDK object and returning this for chaining. The same object is handed to the
 * OverlayOptionsWrapper superclass, so getOptions returns the configured marker options after the
 * setters have run. Every setter does nothing when the wrapped options are null. Values from the
 * app's own abstractions (position, icon, info window and animation type) are translated into SDK
 * types here.
 */
package app.map;

import android.os.Bundle;

import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.kwai.library.widget.map.IMarkerOptions;

import app.map.api.BitmapProvider;
import app.map.api.InfoWindow2;
import app.map.geo.LatLng2;

public class MarkerOptionsWrapper extends OverlayOptionsWrapper implements IMarkerOptions {

  /**
   * This is the same instance passed to the superclass. Setters change it in place, so the
   * superclass's options field sees every change.
   */
  public MarkerOptions markerOptions;

  public MarkerOptionsWrapper(MarkerOptions markerOptions) {
    super(markerOptions);
    this.markerOptions = markerOptions;
  }

  @Override
  public IMarkerOptions zIndex(int zIndex) {
    if (markerOptions != null) {
      markerOptions.zIndex(zIndex);
    }
    return this;
  }

  @Override
  public IMarkerOptions rotate(float rotate) {
    if (markerOptions != null) {
      markerOptions.rotate(rotate);
    }
    return this;
  }

  @Override
  public IMarkerOptions perspective(boolean isPerspective) {
    if (markerOptions != null) {
      markerOptions.perspective(isPerspective);
    }
    return this;
  }

  @Override
  public IMarkerOptions scaleY(float scaleY) {
    if (markerOptions != null) {
      markerOptions.scaleY(scaleY);
    }
    return this;
  }

  @Override
  public IMarkerOptions scaleX(float scaleX) {
    if (markerOptions != null) {
      markerOptions.scaleX(scaleX);
    }
    return this;
  }

  @Override
  public IMarkerOptions title(String title) {
    if (markerOptions != null) {
      markerOptions.title(title);
    }
    return this;
  }

  @Override
  public IMarkerOptions flat(boolean flat) {
    if (markerOptions != null) {
      markerOptions.flat(flat);
    }
    return this;
  }

  @Override
  public IMarkerOptions alpha(float alpha) {
    if (markerOptions != null) {
      markerOptions.alpha(alpha);
    }
    return this;
  }

  @Override
  public IMarkerOptions visible(boolean visible) {
    if (markerOptions != null) {
      markerOptions.visible(visible);
    }
    return this;
  }

  @Override
  public IMarkerOptions extraInfo(Bundle bundle) {
    if (markerOptions != null) {
      markerOptions.extraInfo(bundle);
    }
    return this;
  }

  @Override
  public IMarkerOptions draggable(boolean draggable) {
    if (markerOptions != null) {
      markerOptions.draggable(draggable);
    }
    return this;
  }

  @Override
  public IMarkerOptions infoWindow(InfoWindow2 infoWindowAdapter) {
    // Only an InfoWindowAdapter can supply an SDK info window. Any other InfoWindow2, or null,
    // leaves the option unchanged without any error.
    if (markerOptions != null && infoWindowAdapter instanceof InfoWindowAdapter) {
      markerOptions.infoWindow(((InfoWindowAdapter) infoWindowAdapter).getInfoWindow());
    }
    return this;
  }

  @Override
  public IMarkerOptions position(LatLng2 latLng2) {
    // Builds a new SDK LatLng, passing latitude first and then longitude. A null position is
    // ignored, so any earlier position stays in place.
    if (markerOptions != null && latLng2 != null) {
      markerOptions.position(new LatLng(latLng2.latitude, latLng2.longitude));
    }
    return this;
  }

  @Override
  public IMarkerOptions icon(BitmapProvider bitmapProvider) {
    if (markerOptions != null) {
      // Only a BitmapIconAdapter can supply an SDK bitmap descriptor. Any other provider is
      // ignored without any error.
      if (bitmapProvider != null && bitmapProvider instanceof BitmapIconAdapter) {
        markerOptions.icon(((BitmapIconAdapter) bitmapProvider).getBitmapDescriptor());
      }
    }
    return this;
  }

  @Override
  public IMarkerOptions animateType(IMarkerOptions.IMarkerAnimateType iMarkerAnimateType) {
    if (markerOptions != null) {
      // The value starts as none, so anything not matched below means no animation. drop, grow and
      // jump map to the SDK types of the same name. A null argument throws NullPointerException at
      // the switch.
      MarkerOptions.MarkerAnimateType markerAnimateType = MarkerOptions.MarkerAnimateType.none;
      switch (iMarkerAnimateType) {
        case drop:
          markerAnimateType = MarkerOptions.MarkerAnimateType.drop;
          break;
        case grow:
          markerAnimateType = MarkerOptions.MarkerAnimateType.grow;
          break;
        case jump:
          markerAnimateType = MarkerOptions.MarkerAnimateType.jump;
          break;
      }
      markerOptions.animateType(markerAnimateType);
    }
    return this;
  }

  @Override
  public IMarkerOptions anchor(float anchorX, float anchorY) {
    if (markerOptions != null) {
      markerOptions.anchor(anchorX, anchorY);
    }
    return this;
  }
}
