package com.kwai.framework.player.core;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.kwai.video.wayne.player.builder.WayneBuildData;
import com.kwai.video.wayne.player.main.WaynePlayerFactory;

@RunWith(RobolectricTestRunner.class)
public class KwaiMediaPlayerWrapperTest {

    // Listeners and settings given to the wrapper before a player is attached reach that player,
    // and its state changes reach them; after detach the old player's changes no longer do.
    @Test
    public void attachedPlayerGetsTheWrappersListenersAndSettings() {
        KwaiMediaPlayerWrapper wrapper = new KwaiMediaPlayerWrapper() {
        };
        List<Integer> states = new ArrayList<>();
        wrapper.addPlayerEventListener(states::add);
        wrapper.setSpeed(2f);

        MediaPlayerImpl player = new MediaPlayerImpl(WaynePlayerFactory.createPlayer(new WayneBuildData()));
        wrapper.attachPlayer(player);
        assertEquals(2f, player.speed, 0f);
        wrapper.prepareAsync();
        assertTrue(states.contains(2));
        assertTrue(wrapper.isPrepared());

        wrapper.detach();
        states.clear();
        player.start();
        assertTrue(states.isEmpty());
        assertFalse(wrapper.isPrepared());
    }
}
