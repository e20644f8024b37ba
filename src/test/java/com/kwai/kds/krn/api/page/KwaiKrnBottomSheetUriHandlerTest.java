package com.kwai.kds.krn.api.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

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
public class KwaiKrnBottomSheetUriHandlerTest {

    // A KRN sheet link opened from a fragment activity shows the bottom sheet over it, placed at
    // the bottom, its launch model made from the link.
    @Test
    public void linkShowsTheBottomSheetOverTheActivity() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

        new KwaiKrnBottomSheetUriHandler().handle(
                new UrlBuilder(activity, "kwai://krnsheet?bundleId=cart&componentName=Main"), new ActionListener() {
                    @Override
                    public void onDone() {
                    }

                    @Override
                    public void onError(@NonNull RouteResult errorInfo) {
                    }
                });
        shadowOf(Looper.getMainLooper()).idle();

        KwaiKrnBottomSheetFragment shown = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof KwaiKrnBottomSheetFragment) {
                shown = (KwaiKrnBottomSheetFragment) fragment;
            }
        }
        assertNotNull(shown);
        assertEquals("cart", shown.floatingConfig.getLaunchModel().getBundleId());
        assertEquals("bottom", shown.floatingConfig.position);
    }
}
