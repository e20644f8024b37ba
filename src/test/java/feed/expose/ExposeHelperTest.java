package feed.expose;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ExposeHelperTest {

    // A phone reports 3, a wide screen 1, and a device with a hinge 2 even when its screen is wide.
    @Test
    public void screenTypeFollowsTheDevice() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals(3, ExposeHelper.getScreenType(context));

        RuntimeEnvironment.setQualifiers("sw600dp");
        assertEquals(1, ExposeHelper.getScreenType(context));

        shadowOf(context.getPackageManager()).setSystemFeature("android.hardware.sensor.hinge_angle", true);
        assertEquals(2, ExposeHelper.getScreenType(context));
    }
}
