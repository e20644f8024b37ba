package com.velbeno.gifshow.commercial.model;

/**
 * Which downloader an ad download runs on.
 */
public class AdDownloaderType {
}
