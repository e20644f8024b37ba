package com.kwai.feature.api.live.service.show.rebroadcastbanner;

/**
 * Where a rebroadcast banner is placed.
 */
public class BannerLocation {
}
