/*
 * Runnable that, when enabled, logs the payload under "KdsNsrDev" and passes it to the client's
 * downloadFile. The call also carries the URL built for the template name and a JSON Content-Type
 * header.
 */
package app.nsr.core;

import java.util.Objects;

import logging.Logger2;
import okhttp3.Headers;

public final class StaticDataUploadTask implements Runnable {
    public final TemplateUrlBuilder owner;
    public final boolean enabled;
    public final String data;
    public final String templateId;

    public StaticDataUploadTask(TemplateUrlBuilder handler, boolean shouldUpload, String payload, String templateName) {
        this.owner = handler;
        this.enabled = shouldUpload;
        this.data = payload;
        this.templateId = templateName;
    }

    @Override
    public final void run() {
        TemplateUrlBuilder handler = this.owner;
        boolean shouldUpload = this.enabled;
        String payload = this.data;
        String templateName = this.templateId;
        // A null handler throws NullPointerException here, even when the flag is false.
        Objects.requireNonNull(handler);
        // With the flag off, nothing is logged or sent.
        if (shouldUpload) {
            Logger2.log("KdsNsrDev", "uploadNsrStaticDataTemplate data:" + payload);
            Headers headers = (new Headers.Builder())
                    .add("Content-Type", "application/json")
                    .build();
            handler.client.downloadFile(payload, handler.buildUrl(templateName), headers);
        }
    }
}
