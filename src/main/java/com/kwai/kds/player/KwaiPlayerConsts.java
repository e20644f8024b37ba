package com.kwai.kds.player;

/**
 * Event names the player view sends to JS, and its aspect-ratio modes.
 */
public final class KwaiPlayerConsts {
    // fit parent, fill parent, wrap content, match parent, 16:9, 4:3
    public static final int[] allAspectRatios = {0, 1, 2, 3, 4, 5};

    public enum Events {
        EVENT_LOAD_START("onVideoLoadStart"),
        EVENT_LOAD("onVideoLoad"),
        EVENT_ERROR("onVideoError"),
        EVENT_PROGRESS("onVideoProgress"),
        EVENT_SEEK("onVideoSeek"),
        EVENT_END("onVideoEnd"),
        EVENT_STALLED("onPlaybackStalled"),
        EVENT_READY_FOR_DISPLAY("onReadyForDisplay"),
        EVENT_BUFFER("onVideoBuffer"),
        EVENT_LOADING("onVideoLoading"),
        EVENT_VIDEO_CDN_STAT_JSON("onVideoCdnStatJson");

        private final String name;

        Events(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
