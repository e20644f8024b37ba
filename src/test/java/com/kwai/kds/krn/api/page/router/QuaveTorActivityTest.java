package com.kwai.kds.krn.api.page.router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.kwai.kds.krn.api.page.KwaiRnActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.link.UriIntentFactory;
import launch.RnLaunchModel;
import plugin3.ServiceLocator;

@RunWith(RobolectricTestRunner.class)
public class QuaveTorActivityTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final UriIntentFactory factory = ServiceLocator.get(1725753642);

    /** Opens the link through the app's router and returns what the router page it opened starts. */
    private Intent open(String link) {
        Intent router = factory.createIntent(context, Uri.parse(link));
        assertEquals(QuaveTorActivity.class.getName(), router.getComponent().getClassName());
        QuaveTorActivity activity = Robolectric.buildActivity(QuaveTorActivity.class, router).setup().get();
        assertTrue(activity.isFinishing());
        return shadowOf(activity).getNextStartedActivity();
    }

    // A React Native link, kwai:// or melderio:// (the player's report page link), opens the router page, which
    // hands it to the KRN scheme router: the RN page starts with the link's bundle and component; a link without
    // a component starts nothing.
    @Test
    public void krnLinkStartsTheRnPageForItsBundleAndComponent() {
        for (String link : new String[] {"kwai://krn?bundleId=Shop&componentName=Orders",
                "melderio://krn?bundleId=MeldeRioSettings&componentName=report"}) {
            Intent page = open(link);
            assertEquals(KwaiRnActivity.class.getName(), page.getComponent().getClassName());
            RnLaunchModel model = page.getParcelableExtra("rn_launch_model");
            Uri uri = Uri.parse(link);
            assertEquals(uri.getQueryParameter("bundleId"), model.getBundleId());
            assertEquals(uri.getQueryParameter("componentName"), model.getComponentName());
        }

        assertNull(open("kwai://krn?bundleId=Shop"));
    }
}
