package app.player4;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlaybackTimerTest {

    @Test
    public void elapsedCountsFromStartUntilAnEventPassesThePreviousTime() {
        PlaybackTimer timer = new PlaybackTimer();
        timer.startTime = 500;
        timer.currentTime = 5000;
        timer.previousTime = 1000;
        timer.lastEventTime = 1000;
        assertEquals(4500, timer.getElapsedTime());
        timer.lastEventTime = 3000;
        assertEquals(2000, timer.getElapsedTime());
    }
}
