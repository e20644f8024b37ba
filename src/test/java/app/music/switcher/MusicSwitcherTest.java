package app.music.switcher;

import static org.junit.Assert.*;

import com.velbeno.gifshow.model.CDNUrl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MusicSwitcherTest {

    // The switcher reports the position of the source it handed out, not how many it holds.
    @Test
    public void theCurrentIndexIsThePositionOfTheSourceHandedOut() {
        MusicSwitcher switcher = new MusicSwitcher(new CDNUrl[]{
                new CDNUrl("a", "https://a.example.com/song.mp3"),
                new CDNUrl("b", "https://b.example.com/song.mp3")}, true, null);

        switcher.nextSource().blockingGet();
        assertEquals(0, switcher.getCurrentIndex());
        switcher.nextSource().blockingGet();
        assertEquals(1, switcher.getCurrentIndex());
    }
}
