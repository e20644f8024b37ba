package login.flow2;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Build;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.kwai.sdk.switchconfig.ConfigPriority;
import com.kwai.sdk.switchconfig.SwitchConfigManager;

import app.link.PreferenceHolder;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LoginAgreementStateTest {

    @After
    public void tearDown() {
        forbidModel("none");
    }

    // The sign-in agreement counts as accepted only when the stored startup flag says it is not unchecked (a
    // fresh install has not accepted it); on device models that the forbidLoginProtocolStateTransfer switch
    // lists, only the checkbox's own state counts.
    @Test
    public void theAgreementFollowsTheStoredFlagUnlessTheModelIsForbidden() {
        View box = new View(RuntimeEnvironment.getApplication());
        PreferenceHolder.preferences.edit().putBoolean("LoginAgreementUnChecked", false).commit();
        LoginProtocolHelper.syncAgreementState();
        assertTrue(LoginProtocolHelper.isAgreementSelected(box));

        PreferenceHolder.preferences.edit().remove("LoginAgreementUnChecked").commit();
        LoginProtocolHelper.syncAgreementState();
        assertFalse(LoginProtocolHelper.isAgreementSelected(box));

        forbidModel(Build.MODEL);
        box.setSelected(true);
        assertTrue(LoginProtocolHelper.isAgreementSelected(box));
        PreferenceHolder.preferences.edit().putBoolean("LoginAgreementUnChecked", false).commit();
        LoginProtocolHelper.syncAgreementState();
        box.setSelected(false);
        assertFalse(LoginProtocolHelper.isAgreementSelected(box));
    }

    private static void forbidModel(String model) {
        JsonArray models = new JsonArray();
        models.add(model);
        JsonObject list = new JsonObject();
        list.add("forbiddenList", models);
        JsonObject update = new JsonObject();
        update.add("forbidLoginProtocolStateTransfer", list);
        SwitchConfigManager.getInstance().updateConfig(update, ConfigPriority.LOW);
    }
}
