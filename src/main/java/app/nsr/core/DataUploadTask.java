/*
 * Runnable that, when enabled, asks the owner's client to fetch from the URL that
 * TemplateUrlBuilder builds for a template name. It sends a JSON Content-Type header and passes
 * the given download callback through.
 */
package app.nsr.core;

import java.util.Objects;

import nsr.bridge.NsrDownloadCallback;
import okhttp3.Headers;

public final class DataUploadTask implements Runnable {

    public final TemplateUrlBuilder owner;

    public final boolean enabled;
    public final String templateId;
    public final NsrDownloadCallback callback;

    public DataUploadTask(TemplateUrlBuilder owner, boolean shouldUpload, String templateName, NsrDownloadCallback downloadCallback) {
        this.owner = owner;
        this.enabled = shouldUpload;
        this.templateId = templateName;
        this.callback = downloadCallback;
    }


    @Override
    public final void run() {
        TemplateUrlBuilder url = this.owner;
        boolean shouldUpload = this.enabled;
        String templateName = this.templateId;
        NsrDownloadCallback downloadCallback = this.callback;
        // A null owner fails here with NullPointerException before the enabled flag is checked.
        Objects.requireNonNull(url);
        // When disabled, run returns without making any request.
        if (shouldUpload) {
            Headers headers = (new Headers.Builder())
                    .add("Content-Type", "application/json")
                    .build();
            url.client.fetchRemoteBundle(url.buildUrl(templateName), headers, downloadCallback);
        }
    }
}
