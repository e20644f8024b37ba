package matrix.wake;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SubServiceBinderTest {

    // Two requests for the sub service before it connects bind it once, also after a disabled start
    // scheduled its delayed retry.
    @Test
    public void twoEarlyRequestsBindTheServiceOnce() {
        Application app = RuntimeEnvironment.getApplication();
        SubServiceBinder.bound = true;
        SubServiceBinder.INSTANCE.ensureBound(app, null);
        SubServiceBinder.INSTANCE.ensureBound(app, null);
        assertEquals(1, shadowOf(app).getBoundServiceConnections().size());
    }
}
