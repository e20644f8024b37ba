package com.kwai.kds.krn.api.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;

import appcontext.AppContextHolder;
import kds.krn.bottomsheet.KrnFloatingConfig;
import launch.RnLaunchModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class KwaiKrnDialogFragmentTest {

    private final Context savedContext = AppContextHolder.CONTEXT;

    @After
    public void restoreContext() {
        AppContextHolder.CONTEXT = savedContext;
    }

    // A dialog without background colour or gravity gets the default dialog colour and "center";
    // the config travels in the fragment's arguments.
    @Test
    public void missingColourAndGravityGetTheDefaults() {
        AppContextHolder.CONTEXT = RuntimeEnvironment.getApplication();
        KrnFloatingConfig config = new KrnFloatingConfig();
        config.launchModel = new RnLaunchModel.Builder().setBundleName("dialog").build();

        KwaiKrnDialogFragment fragment = KwaiKrnDialogFragment.companion.createFragment(config);

        assertEquals("#80000000", config.getLaunchModel().getLaunchOptions().getString("bgColor"));
        assertEquals("center", config.getGravity());
        assertSame(config, fragment.getArguments().getParcelable("krnFloatingConfig"));
    }

    // A config without a launch model still makes a dialog fragment.
    @Test
    public void configWithoutLaunchModelMakesAFragment() {
        AppContextHolder.CONTEXT = RuntimeEnvironment.getApplication();
        KrnFloatingConfig config = new KrnFloatingConfig();

        KwaiKrnDialogFragment fragment = KwaiKrnDialogFragment.companion.createFragment(config);

        assertSame(config, fragment.getArguments().getParcelable("krnFloatingConfig"));
    }
}
