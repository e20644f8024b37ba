package com.kwai.middleware.facerecognition;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import android.app.Activity;

import faceverify.model.RealNameResult;
import verification.VerifyCallback;

@RunWith(RobolectricTestRunner.class)
public class DefaultOnFaceRecognitionListenerTest {

    // A page payload without the input data starts no verification and does not throw.
    @Test
    public void payloadWithoutInputDataIsIgnored() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        int[] calls = {0};
        new DefaultOnFaceRecognitionListener().kwaiVerifyRealNameInfo(activity, null, "{}", "cb", new VerifyCallback() {
            @Override
            public void onSuccess(RealNameResult result, long elapseTime) {
                calls[0]++;
            }

            @Override
            public void onFailure(int errorCode, RealNameResult result, long elapseTime) {
                calls[0]++;
            }
        });
        assertEquals(0, calls[0]);
    }
}
