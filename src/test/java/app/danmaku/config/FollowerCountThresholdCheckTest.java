package app.danmaku.config;

import static org.junit.Assert.*;

import com.google.gson.JsonObject;
import com.kwai.framework.model.user.QCurrentUser;
import com.kwai.sdk.switchconfig.ConfigPriority;
import com.kwai.sdk.switchconfig.SwitchConfigManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FollowerCountThresholdCheckTest {

    @After
    public void tearDown() {
        setThreshold(10000);
    }

    // The follower count must be strictly above the threshold read from the switch config, on
    // each check.
    @Test
    public void followerCountMustBeAboveTheSwitchThreshold() {
        int followers = QCurrentUser.me().getFollowerCount();
        setThreshold(followers);
        assertFalse(FollowerCountThresholdCheck.INSTANCE.invoke(null));
        setThreshold(followers - 1);
        assertTrue(FollowerCountThresholdCheck.INSTANCE.invoke(null));
    }

    private static void setThreshold(int threshold) {
        JsonObject config = new JsonObject();
        config.addProperty("profileFansCountThreshold", threshold);
        SwitchConfigManager.getInstance().updateConfig(config, ConfigPriority.LOW);
    }
}
