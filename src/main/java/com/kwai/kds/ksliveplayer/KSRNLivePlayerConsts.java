package com.kwai.kds.ksliveplayer;

/**
 * The resize modes and the events of the KRN live player view.
 */
public final class KSRNLivePlayerConsts {

    public enum ResizeMode {
        CONTAIN("contain"),
        COVER("cover");

        public static final Companion Companion = new Companion();

        public final String mode;

        ResizeMode(String mode) {
            this.mode = mode;
        }

        public static final class Companion {
        }
    }

    public enum KSRNLivePlayerEvent {
        EVENT_ON_READY_FOR_DISPLAY("onReadyForDisplay"),
        EVENT_ON_PLAY("onPlay"),
        EVENT_ON_PAUSE("onPause"),
        EVENT_ON_BUFFER("onBuffer"),
        EVENT_ON_ERROR("onError"),
        EVENT_ON_LOADING("onLoading");

        public final String eventName;

        KSRNLivePlayerEvent(String eventName) {
            this.eventName = eventName;
        }

        @Override
        public String toString() {
            return eventName;
        }
    }
}
