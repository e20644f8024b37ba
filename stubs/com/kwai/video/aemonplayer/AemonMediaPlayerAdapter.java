// Stand-in for the Kwai Aemon player SDK's adapter; options set on it are only kept.
package com.kwai.video.aemonplayer;

import com.kwai.video.player.AbstractMediaPlayer;

import java.util.HashMap;
import java.util.Map;

public abstract class AemonMediaPlayerAdapter extends AbstractMediaPlayer {
    private final Map<String, Long> options = new HashMap<>();

    public synchronized void setOption(int category, String name, long value) {
        options.put(category + ":" + name, value);
    }
}
