/*
 * Adapts a download result to the pack manager. On success it first injects the pack with
 * applyPack and then reports success to the outer PackCallback; errors pass straight through.
 */
package app.multilang;

import android.content.Context;

public final class PackApplyCallback implements MultiLanguageDownloader.DownloadCallback {
    public final ResourcePackManager.PackCallback callback;
    public final Context context;
    public final String versionCode;
    public final String resId;

    public PackApplyCallback(ResourcePackManager.PackCallback callback, Context context, String versionCode, String resId) {
        this.callback = callback;
        this.context = context;
        this.versionCode = versionCode;
        this.resId = resId;
    }

    @Override
    public void onSuccess() {
        // The boolean from applyPack is not checked, so callback.onSuccess follows in every case.
        // Calling applyPack directly also leaves ResourcePackManager.applied unchanged.
        ResourcePackManager.applyPack(context, versionCode, resId);
        callback.onSuccess();
    }

    @Override
    public void onError() {
        callback.onError();
    }
}
