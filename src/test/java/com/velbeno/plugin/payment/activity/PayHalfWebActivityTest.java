package com.velbeno.plugin.payment.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PayHalfWebActivityTest {

    // A pay link opens its url in a web page on a dialog of the asked share of the screen height;
    // a link without url closes the page.
    @Test
    public void aPayLinkOpensItsUrlInAPartHeightDialog() {
        String url = "https://pay.example/cashier?id=1";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PayHalfWebActivity.class)
                .setData(Uri.parse("ksquan://payhalfweb?url=" + Uri.encode(url) + "&ratio=0.5"));
        PayHalfWebActivity activity = Robolectric.buildActivity(PayHalfWebActivity.class, intent).setup().get();

        Fragment dialog = activity.getSupportFragmentManager().findFragmentByTag("payHalfWeb");
        int screenHeight = activity.getResources().getDisplayMetrics().heightPixels;
        assertEquals(screenHeight / 2, dialog.getView().getHeight());
        WebView web = findWebView(dialog.getView());
        assertEquals(url, shadowOf(web).getLastLoadedUrl());

        PayHalfWebActivity noUrl = Robolectric.buildActivity(PayHalfWebActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PayHalfWebActivity.class)).setup().get();
        assertTrue(noUrl.isFinishing());
    }

    private static WebView findWebView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = findWebView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
