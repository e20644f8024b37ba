package location;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LocationSdkSelectorTest {

    @Test
    public void withAllSdksEnabledTheRequestStandsAndUnknownNamesGiveNone() {
        assertEquals("amap", LocationSdkSelector.selectSdkType(null));
        assertEquals("amap", LocationSdkSelector.selectSdkType("none"));
        assertEquals("tencent", LocationSdkSelector.selectSdkType("tencent"));
        assertEquals("system", LocationSdkSelector.selectSdkType("system"));
        assertEquals("none", LocationSdkSelector.selectSdkType("gps"));
    }
}
