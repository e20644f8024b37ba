package com.kwai.framework.player.config;

/**
 * Holds the player feature config shared by the player builders.
 */
public final class PhotoPlayerConfig {
    public static volatile PhotoPlayerConfig2 sConfig = new PhotoPlayerConfig2();
}
