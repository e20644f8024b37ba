package com.velbeno.plugin.payment.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import payment.webcallback.RecordHelperResultListener;
import recordresult.RecordResultCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RecordHelperActivityTest {

    private final List<Integer> codes = new ArrayList<>();

    // A recording that a pay page asks for answers 412 without a capture argument, and 20001 when
    // the recorder cannot be loaded (no shoot plugin here); the helper page closes either way.
    @Test
    public void aRecordingWithoutArgumentOrRecorderAnswersItsErrorCode() throws Exception {
        RecordHelperActivity missing = Robolectric.buildActivity(RecordHelperActivity.class, intent(null)).create().get();
        assertEquals(List.of(412), codes);
        assertTrue(missing.isFinishing());

        codes.clear();
        RecordHelperActivity noRecorder = Robolectric.buildActivity(RecordHelperActivity.class, intent("{}")).setup().get();
        for (int i = 0; i < 100 && codes.isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(List.of(20001), codes);
        assertTrue(noRecorder.isFinishing());
    }

    // Backing out of the recorder gives a cancelled result without data: the helper answers 412.
    @Test
    public void aCancelledRecordingWithoutDataAnswers412() {
        RecordHelperActivity activity = Robolectric.buildActivity(RecordHelperActivity.class, intent("{}")).create().get();

        new RecordHelperResultListener(activity).onActivityResult(100, 0, null);

        assertEquals(List.of(412), codes);
        assertTrue(activity.isFinishing());
    }

    private Intent intent(String captureArg) {
        RecordHelperActivity.resultCallback = new RecordResultCallback() {
            @Override
            public void onResult(int code) {
                codes.add(code);
            }

            @Override
            public void onSuccess(String snapshot) {
            }
        };
        return new Intent(RuntimeEnvironment.getApplication(), RecordHelperActivity.class).putExtra("arg_video_capture", captureArg);
    }
}
