package com.velbeno.gifshow.util.resource;

/**
 * Downloads resource packages listed by the server's resource config. No such config reaches this
 * app, so nothing is fetched: the category's folder stays absent and callers go on without it.
 */
public final class ResourceDownloader {
    public static void startDownload(Category category) {
    }
}
