package app.startup.tasks;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.velbeno.gifshow.tti.module.RefreshCountryIsoModule;

import account.AccountConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTelephonyManager;

@RunWith(RobolectricTestRunner.class)
public class RefreshCountryIsoTaskTest {

    // At start the country ISO of the SIM is stored, else the network's; when neither is known the
    // stored one stays.
    @Test
    public void theSimCountryWinsAndAnUnknownCountryKeepsTheStoredOne() {
        ShadowTelephonyManager phone = shadowOf((TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE));
        RefreshCountryIsoTask task = new RefreshCountryIsoTask(new RefreshCountryIsoModule());

        phone.setSimCountryIso("fr");
        phone.setNetworkCountryIso("de");
        task.run();
        assertEquals("fr", AccountConstants.preferences.getString("country_iso", null));

        phone.setSimCountryIso("");
        task.run();
        assertEquals("de", AccountConstants.preferences.getString("country_iso", null));

        phone.setNetworkCountryIso("");
        task.run();
        assertEquals("de", AccountConstants.preferences.getString("country_iso", null));
    }
}
