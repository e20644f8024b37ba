package soloader;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DynamicSoLoaderTest {

    // A library not yet loaded is loaded and reported once, on the main thread; asked again, it is
    // reported at once without a second load.
    @Test
    public void aLibraryIsLoadedOnceAndThenReportedAtOnce() {
        List<String> names = List.of("krn-test-lib");
        List<String> events = new ArrayList<>();
        DynamicSoLoader.LoadCallback callback = new DynamicSoLoader.LoadCallback() {
            @Override
            public void onSuccess(Object result) {
            }

            @Override
            public void onSoLoaded(List<String> loaded) {
                events.add((Looper.myLooper() == Looper.getMainLooper() ? "main " : "other ") + loaded);
            }

            @Override
            public void onFailure(Exception ex) {
                events.add("failure");
            }

            @Override
            public void onProgress(float progress) {
            }

            @Override
            public boolean isCancelled() {
                return false;
            }
        };
        assertTrue(DynamicSoLoader.hasUnloadedSo(names));

        assertTrue(DynamicSoLoader.loadWithDefaultExecutor(names, callback));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("main [krn-test-lib]"), events);
        assertFalse(DynamicSoLoader.hasUnloadedSo(names));

        events.clear();
        assertTrue(DynamicSoLoader.loadWithDefaultExecutor(names, callback));
        assertEquals(List.of("main [krn-test-lib]"), events);
    }
}
