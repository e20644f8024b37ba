package com.kwai.framework.player.core;

import app.player.qos.QosStatSink;
import playerlistener.CdnEventLogCallback;
import playerlistener.EventCallback;
import playerlistener.QualityListener;
import playerlistener.SpeedListener;

/**
 * The player behind a KwaiMediaPlayerWrapper: the wrapper's API over one Wayne player, with the
 * listeners and settings that only the player itself keeps.
 */
public interface IKwaiMediaPlayerInternal extends KwaiPlayerApi {
    String getLogTag();

    int getRepresentationId();

    void setRepresentation(int representation);

    QosStatSink getQosReport();

    boolean isMultiInstance();

    void setApJoySoundEnabled(boolean enable);

    void setCdnEventLogCallback(CdnEventLogCallback listener);

    void addEventListener(EventCallback listener);

    void removeEventListener(EventCallback listener);

    void addQualityListener(QualityListener listener);

    void removeQualityListener(QualityListener listener);

    void addSpeedListener(SpeedListener listener);

    void removeSpeedListener(SpeedListener listener);

    /** Told of each seek. */
    void addSeekListener(PlayerStateListener listener);

    void removeSeekListener(PlayerStateListener listener);

    /** Told of each state change. */
    void addStatListener(PlayerEventListener listener);

    void removeStatListener(PlayerEventListener listener);

    @Override
    default QosStatSink getLogger() {
        return getQosReport();
    }

    @Override
    default void addPlayerEventListener(PlayerEventListener listener) {
        addStatListener(listener);
    }

    @Override
    default void removePlayerEventListener(PlayerEventListener listener) {
        removeStatListener(listener);
    }

    @Override
    default void addStateListener(PlayerStateListener listener) {
        addSeekListener(listener);
    }

    @Override
    default void removeStateListener(PlayerStateListener listener) {
        removeSeekListener(listener);
    }
}
