package app.garvetix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.kuaishou.android.model.feed.ImageFeed;
import com.kuaishou.android.model.mix.PhotoMeta;
import com.kuaishou.client.log.stat.packages.nano.ClientStat;
import com.kwai.component.photo.detail.core.log.PhotoDetailLoggerFieldProvider;
import com.kwai.framework.model.user.User;
import com.velbeno.gifshow.entity.QPhoto;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PhotoDetailGarveTixCollectorTest {

    // A photo liked during its view: the "before" values come from the provider, the "after"
    // values from the photo; collected is written as 1, not collected as 2.
    @Test
    public void fillsBeforeAndAfterPlayStatusFromProviderAndPhoto() {
        ImageFeed feed = new ImageFeed();
        feed.mPhotoMeta = new PhotoMeta();
        feed.mPhotoMeta.mLiked = 1;
        feed.mUser = new User("1", "author");
        feed.mUser.mFavorited = true;
        PhotoDetailLoggerFieldProvider provider = new PhotoDetailLoggerFieldProvider();
        provider.clickPauseCnt = 3;
        provider.collectBeforeStatus = 2;
        ClientStat.GarveTixEvent event = new ClientStat.GarveTixEvent();

        new PhotoDetailGarveTixCollector(new QPhoto(feed), provider).fill(event);

        assertEquals(3, event.clickPauseCnt);
        assertFalse(event.likeStatusBeforePlay);
        assertTrue(event.likeStatusAfterPlay);
        assertTrue(event.specialLikeStatusAfterPlay);
        assertEquals(2, event.collectBeforeStatus);
        assertEquals(2, event.collectAfterStatus);
        assertEquals("", event.summary);
    }
}
