/*
 * At startup, when the app environment is enabled, copies the quality list from the stored
 * MultiRateConfig into the player's quality-rate settings. Each Quality's mQualityShow becomes one
 * QualityRateModel, and the list keeps its order.
 */
package com.velbeno.gifshow.detail.init;

import com.kwai.framework.init.TTIInitModule;
import com.kwai.robust.PatchProxy;
import com.kwai.video.wayne.player.config.impl.WaynePlayerConfigImpl;
import com.kwai.video.wayne.player.config.ks_sub.QualityRateModel;

import appenv.AppEnvConfig;

import configstore.ConfigStore;

import startup.InitArgs;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.Nullable;

import playerconfig.MultiRateConfig;

public final class HlsQualityConfigInitModule extends TTIInitModule {

    @Override
    public int getPriority() {
        // Same priority value as PlayProgressInitModule.
        return 28;
    }

    @Override
    public void execute(@Nullable InitArgs task) {
        if (PatchProxy.applyVoidOneRefs(task, this, HlsQualityConfigInitModule.class, "1")) {
            return;
        }
        if (!AppEnvConfig.enabled) {
            return;
        }
        MultiRateConfig multiRateConfig =
                ConfigStore.get(MultiRateConfig.class);
        // A missing config or a null list leaves the player setting untouched. An empty list is
        // still passed on, as an empty model list.
        List<MultiRateConfig.Quality> qualityList = multiRateConfig != null ? multiRateConfig.mQualityList : null;




        if (qualityList != null) {
            ArrayList modelList = new ArrayList();
            Iterator iterator = qualityList.iterator();

            while (iterator.hasNext()) {
                MultiRateConfig.Quality quality = (MultiRateConfig.Quality) iterator.next();
                modelList.add(new QualityRateModel(quality.mQualityShow));
            }

            WaynePlayerConfigImpl.getConfigGet().setQualityList(modelList);
        }
    }
}
