package com.kwai.feature.post.api.music.data;

/**
 * Where a picked music came from; handed on with the music to the publish and clip screens.
 */
public enum MusicSource {
}
