package com.kwai.bridge.common;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.bridge6.ResultCallback;
import bridge.BaseBridgeHandler;
import yoda.bridge.BridgeHandler;

@RunWith(RobolectricTestRunner.class)
public class JsBridgeInvokerTest {

    static final class WebOnlyHandler extends BaseBridgeHandler implements BridgeHandler {
    }

    @Test
    public void baseBridgeHandlerProviderReportsFailure() throws Exception {
        final List<String> outcomes = new ArrayList<>();
        ResultCallback<String> callback = new ResultCallback<String>() {
            @Override
            public void onSuccess(String result) {
                outcomes.add("success");
            }

            @Override
            public void onError(int code, String message, Bundle data) {
                outcomes.add("error");
            }
        };
        new JsBridgeInvoker(new WebOnlyHandler()).invoke(null, "getData", callback);
        assertEquals(1, outcomes.size());
        assertEquals("error", outcomes.get(0));
    }
}
