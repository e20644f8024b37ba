package com.kwai.llmerchant.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.eventindex.AppVersionInfo;
import app.init.InitHost;

import appcontext.AppContextHolder;

import com.kwai.llmerchant.home.init.LLHomeInitModule;
import com.velbeno.gifshow.init.InitManagerImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import plugin3.ServiceLocator;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void applicationFromTheManifestStartsTheInitHostWithTheRegisteredModules() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof LLMerchantApplication);
        InitManagerImpl host = (InitManagerImpl) (InitHost) ServiceLocator.get(-2118755940);
        assertTrue(host.started);
        assertTrue(host.getInitTasks().stream().anyMatch(task -> task instanceof LLHomeInitModule));
    }

    // The package carries the build's version name (AppVersionInfo.VERSION_NAME, which the plugin start compares
    // with the package's), and the start hands it to AppContextHolder.
    @Test
    public void thePackageCarriesTheBuildsVersionName() {
        assertEquals(AppVersionInfo.VERSION_NAME, AppContextHolder.appVersion);
    }
}
