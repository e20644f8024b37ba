package com.velbeno.plugin.payment.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;

import androidx.fragment.app.Fragment;

import callback.RechargeCallback;

import com.velbeno.gifshow.webview.yoda.view.KwaiYodaWebViewFragment;
import com.velbeno.plugin.payment.fragment.KsCoinRechargeYodaWebViewFragment;

import java.util.ArrayList;
import java.util.List;

import model.RechargeParams;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import payment.webcallback.KsCoinRechargeErrorListener;
import payment.webcallback.KsCoinRechargePageListener;

import recharge.KsCoinRechargeLauncher;

@RunWith(RobolectricTestRunner.class)
public class KsCoinRechargeHalfScreenActivityTest {

    private final List<String> heard = new ArrayList<>();

    // The coin recharge opens the half-screen page at the bottom of the screen, its web page loads the
    // recharge url built from the asked coins and source, the page listener is set, and closing the page
    // tells the caller.
    @Test
    public void theRechargeOpensTheHalfScreenPageAndTellsTheCallerWhenItCloses() {
        RechargeParams params = new RechargeParams();
        params.mTargetCoin = 60;
        params.mSource = "gift panel";
        ActivityController<KsCoinRechargeHalfScreenActivity> page = launch(params);
        KsCoinRechargeHalfScreenActivity activity = page.get();

        assertEquals(Gravity.BOTTOM, activity.getWindow().getAttributes().gravity);
        KwaiYodaWebViewFragment fragment = (KwaiYodaWebViewFragment) contentOf(activity);
        assertFalse(fragment instanceof KsCoinRechargeYodaWebViewFragment);
        assertTrue(fragment.pageListener instanceof KsCoinRechargePageListener);
        String url = shadowOf(fragment.getYodaWebView()).getLastLoadedUrl();
        assertTrue(url, url.contains("/kscoin/recharge?scene=sdk&targetDou=60&source=gift+panel&trace_id="));

        page.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("show", "dismiss"), heard);
    }

    // In the new container a page that fails to load is hidden and the page closes; a page asked
    // without url closes at once.
    @Test
    public void aFailedLoadInTheNewContainerClosesThePage() {
        RechargeParams params = new RechargeParams();
        params.mNewContainer = true;
        KsCoinRechargeHalfScreenActivity activity = launch(params).get();

        KsCoinRechargeYodaWebViewFragment fragment = (KsCoinRechargeYodaWebViewFragment) contentOf(activity);
        assertTrue(fragment.listeners.stream().anyMatch(listener -> listener instanceof KsCoinRechargeErrorListener));
        fragment.onReceivedError(fragment.getYodaWebView(), -2, "host lookup", "https://example.invalid");
        assertEquals(View.GONE, fragment.getYodaWebView().getVisibility());
        assertTrue(activity.isFinishing());

        KsCoinRechargeHalfScreenActivity noUrl = Robolectric.buildActivity(KsCoinRechargeHalfScreenActivity.class,
                new Intent().putExtra("key_recharge_source", "test")).setup().get();
        assertTrue(noUrl.isFinishing());
    }

    private ActivityController<KsCoinRechargeHalfScreenActivity> launch(RechargeParams params) {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        KsCoinRechargeLauncher.launchHalfScreenRecharge(caller, params, new RechargeCallback() {
            @Override
            public void onShow() {
                heard.add("show");
            }

            @Override
            public void onDismiss() {
                heard.add("dismiss");
            }

            @Override
            public void onFailure(int code, String message) {
                heard.add("failure " + code);
            }
        });
        Intent intent = shadowOf(caller).getNextStartedActivity();
        return Robolectric.buildActivity(KsCoinRechargeHalfScreenActivity.class, intent).setup();
    }

    private static Fragment contentOf(KsCoinRechargeHalfScreenActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(activity.getContainerId());
    }
}
