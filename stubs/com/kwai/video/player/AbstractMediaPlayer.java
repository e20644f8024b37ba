// Stand-in for the Kwai media player SDK's base player: an id and the set of mute tokens held on it.
package com.kwai.video.player;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class AbstractMediaPlayer {
    private static final AtomicInteger NEXT_ID = new AtomicInteger();
    private final int playerId = NEXT_ID.incrementAndGet();
    private final Set<String> muteTokens = new HashSet<>();

    public abstract boolean isPlaying();

    public int getPlayerId() {
        return playerId;
    }

    public synchronized void muteWithToken(String token) {
        muteTokens.add(token);
    }

    public synchronized void unmuteWithToken(String token) {
        muteTokens.remove(token);
    }
}
