package com.velbeno.gifshow.widget.cdn;

/**
 * One tracking record of the design CDN, handed to DesignCdnHandler.reportTrack.
 */
public class DesignCDNDataTrack {
}
