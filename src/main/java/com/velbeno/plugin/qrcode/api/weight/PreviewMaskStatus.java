package com.velbeno.plugin.qrcode.api.weight;

/**
 * What the scan box shows over the preview: the code scan line, the commodity box growing to the
 * picked subject, or a box that the user drags by hand.
 */
public enum PreviewMaskStatus {
    SCAN_QR_CODE,
    SELECT_COMMODITY,
    MANUAL_SLIDE
}
