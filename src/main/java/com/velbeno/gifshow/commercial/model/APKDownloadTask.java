package com.velbeno.gifshow.commercial.model;

/**
 * One app download started from an ad.
 */
public class APKDownloadTask {

    /**
     * State of an app download.
     */
    public enum DownloadStatus {
    }
}
