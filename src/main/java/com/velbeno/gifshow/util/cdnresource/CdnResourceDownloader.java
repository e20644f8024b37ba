package com.velbeno.gifshow.util.cdnresource;

/**
 * Downloads CDN resources; holds the id of the download task in flight, or 0 when none runs.
 */
public class CdnResourceDownloader {
    public int downloadTaskId;
}
