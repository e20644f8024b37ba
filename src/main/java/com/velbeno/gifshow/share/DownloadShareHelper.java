package com.velbeno.gifshow.share;

/**
 * Shares a downloaded photo; the download tasks hold its bodies, and this class names them for the
 * patch hooks.
 */
public final class DownloadShareHelper {
    private DownloadShareHelper() {
    }
}
