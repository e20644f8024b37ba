package zennorio.parcel;

import static org.junit.Assert.*;

import android.os.Parcel;

import com.google.gson.JsonObject;
import com.kwai.framework.model.metaext.MetaExt;
import com.kwai.sdk.switchconfig.ConfigPriority;
import com.kwai.sdk.switchconfig.SwitchConfigManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ZennoRioParcelConverterTest {

    private static void setSwitch(boolean on) {
        JsonObject config = new JsonObject();
        config.addProperty("enableZennoRioParcel", on);
        SwitchConfigManager.getInstance().updateConfig(config, ConfigPriority.LOW);
    }

    @After
    public void switchOff() {
        setSwitch(false);
    }

    // A feed's JSON object without keyed entries comes back whole from the parcel.
    @Test
    public void anObjectWithoutEntriesComesBackFromTheParcel() {
        setSwitch(true);
        MetaExt meta = new MetaExt();
        meta.cachedJsonObject = new JsonObject();
        meta.cachedJsonObject.addProperty("photoId", 7);
        Parcel parcel = Parcel.obtain();
        new ZennoRioParcelConverter().toParcel(meta, parcel);

        parcel.setDataPosition(0);
        MetaExt read = new ZennoRioParcelConverter().fromParcel(parcel);
        assertEquals(meta.cachedJsonObject, read.cachedJsonObject);
        assertNull(read.cachedJsonMap);
    }
}
