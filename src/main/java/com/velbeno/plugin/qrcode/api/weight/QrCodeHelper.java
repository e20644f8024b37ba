package com.velbeno.plugin.qrcode.api.weight;

/**
 * The helper a scan page keeps for its QR code view; QRBaseFragment holds one and may leave it
 * null. The callers read no member of it.
 */
public class QrCodeHelper {
}
