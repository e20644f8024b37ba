package qr;

/**
 * The QR code of a share: its image given inline (base64) or by address; on a scan host, the page
 * it shows.
 */
public class QrCodeInfo {
    public QrData mQrData;
    /** The scan page that a scan host shows (QrController). */
    public com.velbeno.plugin.qrcode.api.data.QRCodePage page;

    public static class QrData {
        public String[] mQrBytes = new String[0];
        public String[] mQrUrls = new String[0];
    }
}
