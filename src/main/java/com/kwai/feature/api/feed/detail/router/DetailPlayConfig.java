package com.kwai.feature.api.feed.detail.router;

public class DetailPlayConfig {
    public static class PlayOptions {
    }
}
