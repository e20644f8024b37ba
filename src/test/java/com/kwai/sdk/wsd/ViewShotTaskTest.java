package com.kwai.sdk.wsd;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ViewShotTaskTest {

    // A drawing that throws on the main thread, here a zero target size, is reported as a draw error.
    @Test
    public void failedDrawIsReported() {
        View view = new View(RuntimeEnvironment.getApplication());
        view.layout(0, 0, 100, 100);
        List<String> results = new ArrayList<>();
        new ViewShotTask(new WeakReference<>(view), null, false, (bitmap, msg) -> results.add(msg), 0, 0).run();

        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of(ViewShotTask.ShotResultMsg.ROOT_VIEW_DRAW_EXCEPTION.getResult()), results);
    }
}
