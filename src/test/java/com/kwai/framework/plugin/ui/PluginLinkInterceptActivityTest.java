package com.kwai.framework.plugin.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.kwai.plugin.dva.Dva;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import plugin.launch.PluginIntentLauncher;

@RunWith(RobolectricTestRunner.class)
public class PluginLinkInterceptActivityTest {

    // A link to a plugin feature goes through the intercept page: it installs the plugin, opens the
    // link's own intent and closes.
    @Test
    public void theInterceptPageInstallsThePluginThenOpensTheLinkAndCloses() {
        Application app = RuntimeEnvironment.getApplication();
        Intent target = new Intent(Intent.ACTION_VIEW, Uri.parse("kwai://feature/page"));
        PluginIntentLauncher.startPluginWithIntent(Dva.instance().getPluginInstallManager(), "intercept_feature", app, target);
        Intent link = shadowOf(app).getNextStartedActivity().setClass(app, PluginLinkInterceptActivity.class);

        PluginLinkInterceptActivity page = Robolectric.buildActivity(PluginLinkInterceptActivity.class, link).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(Dva.instance().isLoaded("intercept_feature"));
        assertEquals(target.getData(), shadowOf(page).getNextStartedActivity().getData());
        assertTrue(page.isFinishing());
    }

    // A link without a feature name opens nothing and closes.
    @Test
    public void aLinkWithoutFeatureCloses() {
        Intent link = new Intent(RuntimeEnvironment.getApplication(), PluginLinkInterceptActivity.class);
        PluginLinkInterceptActivity page = Robolectric.buildActivity(PluginLinkInterceptActivity.class, link).setup().get();
        assertTrue(page.isFinishing());
        assertNull(shadowOf(page).getNextStartedActivity());
    }
}
