package com.kwai.feature.api.platform.bridge.beans;

/** A download a page asks the app to start or report on. */
public class JsDownloadParams {
    public String url;
    public String fileName;
}
