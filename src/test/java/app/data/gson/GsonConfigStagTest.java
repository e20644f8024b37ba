package app.data.gson;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;
import com.kuaishou.android.model.music.Music;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.config3.ClientConfig;
import app.config4.StartupConfig;
import app.config12.BifrostConfig;
import emotionstartup.EmotionEditorStartupCommonPojo;
import model.FeedMiscPojo;
import playerconfig.QPhotoPlayerStartupCommonPojo;
import pojo.QRCodeStartupCommonPojo;
import popup.manager.PopupConfig;

@RunWith(RobolectricTestRunner.class)
public class GsonConfigStagTest {

    // The app's Gson reads the startup configs and models through their modules' generated adapters:
    // a value that is not an object is skipped to null, where Gson's reflective adapter would throw,
    // and the fields are read under their JSON names.
    @Test
    public void startupConfigsAndModelsAreReadByTheirGeneratedAdapters() {
        Gson gson = GsonConfig.GSON;
        Class<?>[] types = {ClientConfig.class, PopupConfig.class, StartupConfig.class, BifrostConfig.class,
                QRCodeStartupCommonPojo.class, EmotionEditorStartupCommonPojo.class,
                QPhotoPlayerStartupCommonPojo.class, Music.class, FeedMiscPojo.class};
        for (Class<?> type : types) {
            assertNull(type.getName(), gson.fromJson("[1]", type));
        }

        ClientConfig client = gson.fromJson("{\"appRefreshFeedListInSecond\":30,\"other\":[1]}", ClientConfig.class);
        assertEquals(30, client.mAppRefreshFeedListInSecond);
        PopupConfig popup = gson.fromJson("{\"bubblePriorityList\":[{},{}]}", PopupConfig.class);
        assertEquals(2, popup.mBubbleConfig.size());
        assertEquals("m1", gson.fromJson("{\"mId\":\"m1\"}", Music.class).mId);
    }
}
