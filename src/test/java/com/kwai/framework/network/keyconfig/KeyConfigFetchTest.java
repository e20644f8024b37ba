package com.kwai.framework.network.keyconfig;

import static org.junit.Assert.*;

import android.app.Application;

import com.kuaishou.gifshow.network.degrade.RequestTiming;

import java.io.IOException;
import java.util.Map;

import app.webview4.YodaUserAgentProvider;
import io.reactivex.Observable;
import keyconfig.KeyConfigApi;
import keyconfigmodel.BaseConfig;
import keyconfigmodel.KeyConfig;
import net.sydalor.ApiResponse2;
import plugin3.ServiceLocator;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class KeyConfigFetchTest {

    private KeyConfig served;

    @After
    public void forgetServices() {
        ServiceLocator.registry.instances.remove(1172164786);
        ServiceLocator.registry.instances.remove(910572950);
    }

    // A fetched key config is kept by the key config service (910572950) and its prefix reaches the
    // web user agent; a later failed fetch keeps it.
    @Test
    public void aFetchedKeyConfigIsKeptThroughAFailedFetch() {
        ((Map<Integer, Object>) (Map) ServiceLocator.registry.instances).put(1172164786, (KeyConfigApi) timing ->
                served == null ? Observable.error(new IOException("no key config server"))
                        : Observable.just(new ApiResponse2<>(served, 1, null, null, 0, 0)));
        Application app = RuntimeEnvironment.getApplication();
        assertFalse(userAgent(app).contains("AZPREFIX"));

        served = new KeyConfig();
        served.mBaseConfig = new BaseConfig();
        served.mBaseConfig.mPrefix = "az9";
        new FetchKeyConfigTask(RequestTiming.COLD_START).run();
        assertTrue(userAgent(app).contains(" AZPREFIX/az9 "));

        served = null;
        new FetchKeyConfigTask(RequestTiming.LOGIN).run();
        assertTrue(userAgent(app).contains(" AZPREFIX/az9 "));
    }

    private static String userAgent(Application app) {
        return new YodaUserAgentProvider().appendYodaVersion(app, new StringBuilder()).toString();
    }
}
