package qrso;

/**
 * Loads the QR code native library on demand and tells whether it is ready.
 */
public interface QrSoDownloader {
    boolean isQrReady();

    boolean isLibLoaded();

    void loadQrSo();
}
