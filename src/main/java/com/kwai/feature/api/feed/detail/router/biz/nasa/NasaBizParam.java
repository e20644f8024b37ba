package com.kwai.feature.api.feed.detail.router.biz.nasa;

/**
 * The business parameters with which a photo detail opens in the nasa (slide) page.
 */
public class NasaBizParam {
}
