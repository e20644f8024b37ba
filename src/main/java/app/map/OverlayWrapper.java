/*
 * Wraps an SDK overlay behind Overlay2, forwarding z-index, visibility, extra info and removal to
 * it. Each method tolerates a null overlay: getters return 0 or null, and the setters and remove
 * do nothing.
 */
package app.map;

import android.os.Bundle;

import com.baidu.mapapi.map.Overlay;

import app.map.api.Overlay2;

public class OverlayWrapper implements Overlay2 {

  public Overlay overlay;

  @Override
  public int getZIndex() {
    // The fallback of 0 cannot be told apart from a real z-index of zero.
    return overlay != null ? overlay.getZIndex() : 0;
  }

  @Override
  public Bundle getExtraInfo() {
    return overlay != null ? overlay.getExtraInfo() : null;
  }

  @Override
  public void remove() {
    if (overlay != null) {
      overlay.remove();
    }
  }

  public OverlayWrapper(Overlay overlay) {
    this.overlay = overlay;
  }

  @Override
  public void setZIndex(int zIndex) {
    if (overlay != null) {
      overlay.setZIndex(zIndex);
    }
  }

  @Override
  public void setVisible(boolean isVisible) {
    if (overlay != null) {
      overlay.setVisible(isVisible);
    }
  }

  @Override
  public void setExtraInfo(Bundle bundle) {
    if (overlay != null) {
      overlay.setExtraInfo(bundle);
    }
  }
}
