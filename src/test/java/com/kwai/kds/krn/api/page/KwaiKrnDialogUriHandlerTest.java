package com.kwai.kds.krn.api.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import request.UrlBuilder;
import route.RouteResult;
import router.root.ActionListener;

@RunWith(RobolectricTestRunner.class)
public class KwaiKrnDialogUriHandlerTest {

    private static final ActionListener NO_CALLBACK = new ActionListener() {
        @Override
        public void onDone() {
        }

        @Override
        public void onError(@NonNull RouteResult errorInfo) {
        }
    };

    // A KRN dialog link opened from a fragment activity shows the dialog fragment over it, its
    // launch model made from the link's bundleId and componentName.
    @Test
    public void linkShowsTheDialogFragmentOverTheActivity() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

        new KwaiKrnDialogUriHandler().handle(
                new UrlBuilder(activity, "kwai://krndialog?bundleId=coupon&componentName=Main"), NO_CALLBACK);
        shadowOf(Looper.getMainLooper()).idle();

        KwaiKrnDialogFragment shown = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof KwaiKrnDialogFragment) {
                shown = (KwaiKrnDialogFragment) fragment;
            }
        }
        assertNotNull(shown);
        assertEquals("coupon", shown.floatingConfig.getLaunchModel().getBundleId());
        assertEquals("center", shown.floatingConfig.getGravity());
    }

    // With useActivity=true the link opens the dialog activity instead, carrying the link.
    @Test
    public void linkAskingForAnActivityStartsTheDialogActivity() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        String link = "kwai://krndialog?bundleId=coupon&componentName=Main&useActivity=true";

        new KwaiKrnDialogUriHandler().handle(new UrlBuilder(activity, link), NO_CALLBACK);

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(KwaiKrnDialogActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(link, started.getDataString());
        assertTrue(activity.getSupportFragmentManager().getFragments().isEmpty());
    }
}
