package com.velbeno.gifshow.detail.init;

import static org.junit.Assert.*;

import com.kwai.video.wayne.player.config.impl.WaynePlayerConfigImpl;
import com.kwai.video.wayne.player.config.ks_sub.QualityRateModel;
import com.velbeno.gifshow.detail.config.MultiRateConfigPersister;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import configstore.ConfigStore;
import playerconfig.MultiRateConfig;
import playerconfig.QPhotoPlayerStartupCommonPojo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HlsQualityConfigInitModuleTest {

    private final List<QualityRateModel> saved = WaynePlayerConfigImpl.getConfigGet().getQualityList();

    @After
    public void restore() {
        WaynePlayerConfigImpl.getConfigGet().setQualityList(saved);
        ConfigStore.sharedPreferences.edit().clear().commit();
    }

    // The multi-rate qualities of the startup config are kept, and the next start hands them to the
    // player in their order; with none kept the player's list stays as it is.
    @Test
    public void keptQualitiesReachThePlayerAtTheNextStart() throws Exception {
        ConfigStore.sharedPreferences.edit().clear().commit();
        List<QualityRateModel> before = new ArrayList<>();
        WaynePlayerConfigImpl.getConfigGet().setQualityList(before);
        new HlsQualityConfigInitModule().execute(null);
        assertSame(before, WaynePlayerConfigImpl.getConfigGet().getQualityList());

        QPhotoPlayerStartupCommonPojo startup = new QPhotoPlayerStartupCommonPojo();
        startup.mMultiRateConfig = new MultiRateConfig();
        startup.mMultiRateConfig.mQualityList = new ArrayList<>();
        for (String name : new String[]{"1080p", "720p", "auto"}) {
            MultiRateConfig.Quality quality = new MultiRateConfig.Quality();
            quality.mQualityShow = name;
            startup.mMultiRateConfig.mQualityList.add(quality);
        }
        new MultiRateConfigPersister().onConfigUpdated(startup);
        new HlsQualityConfigInitModule().execute(null);

        List<String> names = new ArrayList<>();
        for (QualityRateModel model : WaynePlayerConfigImpl.getConfigGet().getQualityList()) {
            names.add(model.qualityShow);
        }
        assertEquals(Arrays.asList("1080p", "720p", "auto"), names);
    }
}
