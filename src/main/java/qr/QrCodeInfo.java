package qr;

/**
 * The QR code of a share: its image given inline (base64) or by address.
 */
public class QrCodeInfo {
    public QrData mQrData;

    public static class QrData {
        public String[] mQrBytes = new String[0];
        public String[] mQrUrls = new String[0];
    }
}
