package com.velbeno.plugin.qrcode.api.weight;

/**
 * The scan page's scan box over the preview.
 */
public class ScanWidget {
    public final QRCodeScanBoxView boxView;

    public ScanWidget(QRCodeScanBoxView boxView) {
        this.boxView = boxView;
    }
}
