package com.velbeno.plugin.payment.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.ResultReceiver;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class GatewayBindHelperActivityTest {

    private final List<Integer> codes = new ArrayList<>();

    private ActivityController<GatewayBindHelperActivity> open() {
        ResultReceiver receiver = new ResultReceiver(null) {
            @Override
            protected void onReceiveResult(int resultCode, Bundle resultData) {
                codes.add(resultCode);
            }
        };
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GatewayBindHelperActivity.class)
                .putExtra("result_receiver", receiver);
        return Robolectric.buildActivity(GatewayBindHelperActivity.class, intent).setup();
    }

    // A pay gateway that needs a bound phone opens this helper with a result receiver: the helper opens
    // the login's phone page for a result and hands its result code to the receiver; coming back
    // without an answer gives 412, a back press 0; the helper closes each time.
    @Test
    public void theBindPagesOutcomeReachesTheReceiver() {
        GatewayBindHelperActivity helper = open().get();
        ShadowActivity.IntentForResult page = shadowOf(helper).getNextStartedActivityForResult();
        assertEquals("PHONE_LOGIN", page.intent.getStringExtra("login_type"));
        shadowOf(helper).receiveResult(page.intent, Activity.RESULT_OK, new Intent());
        assertEquals(List.of(Activity.RESULT_OK), codes);
        assertTrue(helper.isFinishing());

        codes.clear();
        ActivityController<GatewayBindHelperActivity> unanswered = open();
        unanswered.pause().resume();
        assertEquals(List.of(412), codes);
        assertTrue(unanswered.get().isFinishing());

        codes.clear();
        GatewayBindHelperActivity back = open().get();
        back.onBackPressed();
        assertEquals(List.of(0), codes);
        assertTrue(back.isFinishing());
    }
}
