package com.velbeno.gifshow.commercial.model;

/**
 * Where the ad download center was opened from.
 */
public class AdDownloadCenterSource {
}
