package com.velbeno.plugin.qrcode.api.data;

/**
 * The pages of the scan host: code scan, AR scan and commodity search by picture.
 */
public enum QRCodePage {
    QR_CODE_SCAN,
    AR,
    COMMODITY_SEARCH
}
