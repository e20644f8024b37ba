package app.login7;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import config.ConfigProvider;
import loginplugin.LoginPlugin;
import onekeylogin.LoginDialogs;
import plugin3.ServiceLocator;

@RunWith(RobolectricTestRunner.class)
public class FollowLoginPluginImplTest {

    // The follow-login plugin from the registry: its login intent is the router's for the configured login
    // link, withheld while the switch is off when asked so; a login request answers through the login dialog.
    @Test
    public void loginIntentFollowsTheConfiguredLinkAndTheSwitch() {
        LoginPlugin plugin = ServiceLocator.get(-867089262);
        ConfigProvider.prefs.edit().putString("followLoginUrl", "kwai://krn?bundleId=Login&componentName=Follow").commit();

        assertNull(plugin.getLoginIntent(true));
        Intent page = plugin.getLoginIntent(false);
        assertEquals("com.kwai.kds.krn.api.page.router.QuaveTorActivity", page.getComponent().getClassName());
        ConfigProvider.prefs.edit().putBoolean("enableFollowLogin", true).commit();
        assertEquals(page.getData(), plugin.getLoginIntent(true).getData());

        List<String> answers = new ArrayList<>();
        plugin.requestLogin(RuntimeEnvironment.getApplication(), (ok, result, message) -> answers.add(ok + ":" + result + ":" + message));
        assertEquals(List.of("false:null:" + LoginDialogs.UNAVAILABLE), answers);
    }
}
