/*
 * Holds SDK overlay options behind OverlayOptions2, so callers can later unwrap them through
 * getOptions.
 */
package app.map;

import com.baidu.mapapi.map.OverlayOptions;

import app.map.api.OverlayOptions2;

public class OverlayOptionsWrapper implements OverlayOptions2 {

  public OverlayOptions getOptions() {
    return options;
  }

  public OverlayOptions options;

  public OverlayOptionsWrapper(OverlayOptions options) {
    this.options = options;
  }

}
