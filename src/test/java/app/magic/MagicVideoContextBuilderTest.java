package app.magic;

import static org.junit.Assert.assertEquals;

import com.kuaishou.android.model.feed.VideoFeed;
import com.kuaishou.android.model.mix.PhotoMeta;
import com.kuaishou.android.model.music.Music;
import com.kuaishou.android.model.music.MusicType;
import com.kwai.gifshow.post.api.core.camerasdk.model.VideoContext;
import com.velbeno.gifshow.entity.QPhoto;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MagicVideoContextBuilderTest {

    // A photo that uses 15 s of a 30 s track from 2 s on keeps that part in its video context's
    // music: start 2000, used duration 15000.
    @Test
    public void theMusicKeepsThePartTheVideoUses() {
        Music music = new Music();
        music.mId = "m1";
        music.mType = MusicType.UNKNOWN;
        music.mUsedStart = 2000;
        music.mUsedDuration = 15000;
        music.mDuration = 30000;
        VideoFeed feed = new VideoFeed();
        feed.mPhotoMeta = new PhotoMeta();
        feed.mPhotoMeta.mMusic = music;

        VideoContext videoContext = MagicVideoContextBuilder.buildVideoContext(new QPhoto(feed), null);

        assertEquals("m1", videoContext.info.editInfo.music.id);
        assertEquals(2000, videoContext.info.editInfo.music.usedStart);
        assertEquals(15000, videoContext.info.editInfo.music.usedDuration);
    }
}
