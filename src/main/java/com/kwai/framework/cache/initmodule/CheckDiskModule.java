package com.kwai.framework.cache.initmodule;

import app.storage5.DiskConfig;

import com.kwai.framework.init.TTIInitModule;
import com.kwai.sdk.switchconfig.SwitchConfigManager;

/**
 * Init module of the disk check: loads the disk limits the low-disk cleaning reports against.
 */
public class CheckDiskModule extends TTIInitModule {
    public static DiskConfig diskConfig;

    @Override
    public void init() {
        diskConfig = SwitchConfigManager.getInstance().getValue("diskConfig", DiskConfig.class, null);
    }
}
