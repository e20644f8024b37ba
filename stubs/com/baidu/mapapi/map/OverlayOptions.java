// Stands in for the Baidu map SDK's OverlayOptions: the base of the options an overlay is built from.
package com.baidu.mapapi.map;

public abstract class OverlayOptions {
    // Builds the overlay that BaiduMap.addOverlay keeps.
    abstract Overlay toOverlay();
}
