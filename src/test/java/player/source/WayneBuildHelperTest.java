package player.source;

import static org.junit.Assert.*;

import com.kuaishou.android.model.feed.VideoFeed;
import com.kuaishou.android.model.mix.VideoMeta;
import com.kwai.framework.player.config.PhotoPlayerConfig;
import com.kwai.video.wayne.player.builder.WayneBuildData;
import com.velbeno.gifshow.entity.QPhoto;

import playconfig.PhotoPlayConfig;
import speed.SpeedLimitConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WayneBuildHelperTest {

    private final SpeedLimitConfig savedSpeedConfig = PhotoPlayerConfig.sSpeedConfig;
    private final int savedPlayerCap = PhotoPlayerConfig.sConfig.maxSpeedKbps;

    @After
    public void restore() {
        PhotoPlayerConfig.sSpeedConfig = savedSpeedConfig;
        PhotoPlayerConfig.sConfig.maxSpeedKbps = savedPlayerCap;
    }

    // An MP4 of a Hulian feed plays capped at the smaller of the speed-limit config (bps) and the
    // player's cap, at the player's cap when no limit is configured; other MP4s are not capped.
    @Test
    public void hulianFeedMp4sAreCappedAtTheSmallerLimit() {
        VideoFeed feed = new VideoFeed();
        feed.mVideoMeta = new VideoMeta();
        feed.mVideoMeta.mHulianFeedId = "h1";
        PhotoPlayConfig config = new PhotoPlayConfig(new QPhoto(feed));
        PhotoPlayerConfig.sSpeedConfig = new SpeedLimitConfig();

        PhotoPlayerConfig.sSpeedConfig.mMaxSpeedbps = 2048000;
        PhotoPlayerConfig.sConfig.maxSpeedKbps = 3000;
        assertEquals(2000, capOf(config));

        PhotoPlayerConfig.sSpeedConfig.mMaxSpeedbps = 4096000;
        assertEquals(3000, capOf(config));

        PhotoPlayerConfig.sSpeedConfig = null;
        assertEquals(3000, capOf(config));

        PhotoPlayerConfig.sSpeedConfig = new SpeedLimitConfig();
        PhotoPlayerConfig.sSpeedConfig.mMaxSpeedbps = 2048000;
        feed.mVideoMeta.mHulianFeedId = "";
        assertEquals(0, capOf(config));
    }

    private static int capOf(PhotoPlayConfig config) {
        WayneBuildData data = new WayneBuildData();
        WayneBuildHelper.configureMp4Abr(config, data);
        return data.maxSpeedKbps;
    }
}
