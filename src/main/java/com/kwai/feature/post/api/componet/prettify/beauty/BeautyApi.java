package com.kwai.feature.post.api.componet.prettify.beauty;

/**
 * The beauty component of the shoot entry, handed out by ShootEntryApi.getBeautyApi.
 */
public interface BeautyApi {
}
