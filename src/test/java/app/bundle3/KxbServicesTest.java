package app.bundle3;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.kwai.kxb.LoadType;
import com.kwai.kxb.PlatformType;
import com.kwai.kxb.update.log.KxbException;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.observers.TestObserver;

import app.kxb3.BundleInfo;
import plugin3.ServiceLocator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KxbServicesTest {

    // With the services of the app's KXB environment (-963649854), a first load of a bundle that is
    // neither on the server nor installed fails with KXB's own error.
    @Test
    public void aLoadOfABundleNotInstalledFailsWithTheKxbError() throws Exception {
        // As the holder does when first loaded (an earlier test may have set other services).
        KxbServiceHolder.INSTANCE.init(((PreloadEnvironmentProvider) ServiceLocator.get(-963649854)).getEnvironment());

        TestObserver<BundleInfo> loaded = new BundleManager(PlatformType.KDS_REACT)
                .loadBundle("not-installed", LoadType.REMOTE_FIRST, null).test();
        for (int i = 0; i < 500 && loaded.valueCount() == 0 && loaded.errorCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        loaded.assertNoValues();
        assertEquals(1, loaded.errorCount());
        Throwable error = loaded.errors().get(0);
        for (Throwable each : error instanceof CompositeException ? ((CompositeException) error).getExceptions() : java.util.Collections.singletonList(error)) {
            assertTrue(String.valueOf(each), each instanceof KxbException);
        }
    }
}
