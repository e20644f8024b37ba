package com.kwai.component.photo.detail.core.log;

/**
 * Receives the common log of a photo detail page; a PhotoInferController binds one with its feed.
 */
public interface PhotoCommonLogListener {
}
