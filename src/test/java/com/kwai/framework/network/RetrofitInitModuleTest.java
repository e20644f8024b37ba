package com.kwai.framework.network;

import static org.junit.Assert.assertSame;

import app.net.sign.AppConfig;
import app.net.sign.RetrofitManager;
import netcore.FileManagerDelegateImpl;
import plugin3.ServiceLocator;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RetrofitInitModuleTest {

    private final AppConfig saved = RetrofitManager.getInstance().config;

    @After
    public void tearDown() {
        RetrofitManager.getInstance().config = saved;
    }

    // The served init module gives the network its config when started, and only on the first start.
    @Test
    public void startingSetsTheNetworkConfigOnce() {
        RetrofitInitModule module = ServiceLocator.create(-2098776724);
        RetrofitManager.getInstance().config = null;

        module.start();
        AppConfig config = RetrofitManager.getInstance().config;
        assertSame(module, ((FileManagerDelegateImpl) config).module);

        module.start();
        assertSame(config, RetrofitManager.getInstance().config);
    }
}
