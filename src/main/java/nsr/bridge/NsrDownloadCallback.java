package nsr.bridge;

/** Told how a download of an NSR template or its data ended: the body and HTTP status, or failure. */
public interface NsrDownloadCallback {
    void onSuccess(String data, int statusCode);

    void onFailure();
}
