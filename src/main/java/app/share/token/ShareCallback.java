package app.share.token;

import android.app.Activity;

import sharemodel.ShareModel;

/**
 * The host app's side of the share token SDK: it enables each task type (1 clipboard, 2 album,
 * 3 text), supplies token text and the current activity, and hears each task's result.
 */
public interface ShareCallback {
    Activity getActivity();

    boolean isTaskEnabled(int type, String tokenSource);

    String getTokenText(int type, String tokenSource);

    void recordShare(int type, String tokenSource, ShareModel shareModel);

    void reportResult(int type, int code, String message);

    void handleKwaiUrl(int type, int code, String kwaiUrl);

    void markTaskStart(int type, String tokenSource);

    void recordToken(String tokenText);

    /** Whether the host can draw the dialog template of this id and version. */
    boolean isTemplateSupported(String templateId, String version);

    /** Whether the host's QR code reader is ready for the album task. */
    boolean isQrCodeReady();

    default void reportShareModel(int type, String tokenSource, ShareModel shareModel) {
        recordShare(type, tokenSource, shareModel);
    }

    default void reportStatus(int type, int code, String message) {
        reportResult(type, code, message);
    }

    default void onFailure(int type, int code, String message) {
        reportResult(type, code, message);
    }

    default void showKwaiError(int type, int code, String kwaiUrl) {
        handleKwaiUrl(type, code, kwaiUrl);
    }
}
