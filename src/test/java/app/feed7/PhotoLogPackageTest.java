package app.feed7;

import static org.junit.Assert.*;

import calvelio.PhotoPackageUtils;

import com.kuaishou.android.model.feed.ImageFeed;
import com.kuaishou.android.model.feed.LiveStreamFeed;
import com.kuaishou.android.model.feed.VideoFeed;
import com.kuaishou.android.model.mix.CommonMeta;
import com.kuaishou.android.model.mix.ImageMeta;
import com.kuaishou.android.model.mix.VideoMeta;
import com.kuaishou.client.log.content.packages.nano.ClientContent;
import com.kwai.framework.model.feed.BaseFeed;
import com.kwai.framework.model.user.User;
import com.kwai.video.player.mid.manifest.v2.KwaiManifest;
import com.velbeno.gifshow.entity.QPhoto;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PhotoLogPackageTest {

    // type, index, identity, author id as number and as text, photo type, atlas type, tags
    private static String logged(BaseFeed feed) {
        ClientContent.PhotoPackage p = PhotoPackageUtils.buildPhotoPackage(new QPhoto(feed));
        return p.type + " " + p.index + " " + p.identity + " " + p.authorId + " " + p.sAuthorId + " " + p.photoType
                + " " + p.atlastype + " [" + p.expTag + " " + p.llsid + "]";
    }

    // The photo package that the app's logs and show policy build for a photo names it by id, its
    // position counted from 1 and its author, with its type: a video 1 (a mood 9), a long or atlas
    // image 6 with its atlas type, a live stream 2; a numeric author id is logged as a number too, a
    // video with a stereo manifest is photo type 2, and the feed's tags go along.
    @Test
    public void aPhotosPackageNamesItsTypePositionAndAuthor() {
        VideoFeed video = new VideoFeed();
        video.mCommonMeta = new CommonMeta();
        video.mCommonMeta.mId = "p1";
        video.mCommonMeta.mPosition = 2;
        video.mCommonMeta.mExpTag = "exp";
        video.mCommonMeta.mListLoadSequenceID = "llsid-1";
        video.mUser = new User("123", "Ann");
        video.mVideoMeta = new VideoMeta();
        video.mVideoMeta.mMediaManifest = new KwaiManifest();
        video.mVideoMeta.mMediaManifest.mStereoType = 1;
        assertEquals("1 3 p1 123 123 2 0 [exp llsid-1]", logged(video));

        video.mCommonMeta.mType = 28;
        video.mUser = new User("u-abc", "Bo");
        video.mVideoMeta = null;
        assertEquals("9 3 p1 0 u-abc 1 0 [exp llsid-1]", logged(video));

        ImageFeed image = new ImageFeed();
        image.mCommonMeta = new CommonMeta();
        image.mCommonMeta.mId = "i1";
        image.mImageModel = new ImageMeta();
        image.mImageModel.mAtlas = new ImageMeta.Atlas();
        image.mImageModel.mAtlas.mType = ImageMeta.ATLAS_TYPE_LONG;
        assertEquals("6 1 i1 0  0 2 [ ]", logged(image));

        LiveStreamFeed live = new LiveStreamFeed();
        live.mLiveStreamId = "l1";
        live.mUser = new User("9", "Lu");
        assertEquals("2 1 l1 9 9 0 0 [ ]", logged(live));
    }
}
