package com.kwai.sdk.wsd;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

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

    // A child's left already counts its parent's padding: 100 for the parent plus 18 for the child.
    @Test
    public void parentPaddingIsCountedOnce() {
        FrameLayout root = new FrameLayout(RuntimeEnvironment.getApplication());
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        View child = new View(RuntimeEnvironment.getApplication());
        root.addView(parent);
        parent.addView(child);
        parent.setPadding(8, 8, 0, 0);
        parent.layout(100, 0, 300, 200);
        child.layout(18, 8, 58, 48);

        float[] values = new float[9];
        new ViewShotTask(new WeakReference<>(root), null, false, null, null, null)
                .computeViewMatrix(new Canvas(), root, child).getValues(values);

        assertEquals(118f, values[Matrix.MTRANS_X], 0f);
        assertEquals(8f, values[Matrix.MTRANS_Y], 0f);
    }
}
