package app.mainthread;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainThreadHelperTest {

    @Test
    public void mainHandlerRunsOnTheMainLooper() {
        assertSame(Looper.getMainLooper(), MainThreadHelper.getMainHandler().getLooper());
        assertSame(MainThreadHelper.getMainHandler(), MainThreadHelper.getMainHandler());
    }

    @Test
    public void runSafelyHandsAFailureToOnErrorAndAnswersNull() {
        List<Exception> errors = new ArrayList<>();
        assertEquals("ok", MainThreadHelper.runSafely(() -> "ok", e -> { errors.add(e); return null; }));
        assertNull(MainThreadHelper.runSafely(() -> { throw new IllegalStateException("boom"); },
                e -> { errors.add(e); return null; }));
        assertEquals(1, errors.size());
        assertEquals("boom", errors.get(0).getMessage());
    }
}
