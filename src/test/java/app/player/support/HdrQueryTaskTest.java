package app.player.support;

import static org.junit.Assert.*;

import android.content.Context;
import android.media.MediaFormat;


import com.google.gson.JsonObject;
import com.kwai.framework.player.helper.LocalVideoInfoHelper;
import com.kwai.sdk.switchconfig.ConfigPriority;
import com.kwai.sdk.switchconfig.SwitchConfigManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class HdrQueryTaskTest {

    @After
    public void tearDown() {
        setHdrSupport(false);
    }

    // On a device that plays HDR, a local file whose video track has the PQ transfer is recorded
    // as HDR (2); one with the SDR transfer as not HDR (1).
    @Test
    public void aFileIsRecordedByItsVideoTransfer() {
        setHdrSupport(true);
        Context context = RuntimeEnvironment.getApplication();
        addVideo("/sdcard/hdr.mp4", MediaFormat.COLOR_TRANSFER_ST2084);
        addVideo("/sdcard/sdr.mp4", MediaFormat.COLOR_TRANSFER_SDR_VIDEO);
        LocalVideoInfoHelper helper = new LocalVideoInfoHelper(context);
        new HdrQueryTask(helper, "/sdcard/hdr.mp4").run();
        new HdrQueryTask(helper, "/sdcard/sdr.mp4").run();
        assertEquals(2, context.getSharedPreferences("local_video_info", Context.MODE_PRIVATE).getInt("/sdcard/hdr.mp4", 0));
        assertEquals(1, context.getSharedPreferences("local_video_info", Context.MODE_PRIVATE).getInt("/sdcard/sdr.mp4", 0));
    }

    private static void addVideo(String path, int transfer) {
        MediaFormat format = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_HEVC, 1920, 1080);
        format.setInteger(MediaFormat.KEY_COLOR_TRANSFER, transfer);
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(path), format, new byte[0]);
    }

    private static void setHdrSupport(boolean on) {
        JsonObject config = new JsonObject();
        config.addProperty("isDeviceSupportHdrVideo", on);
        SwitchConfigManager.getInstance().updateConfig(config, ConfigPriority.LOW);
    }
}
