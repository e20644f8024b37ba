/*
 * Runnable, handed to AsyncExecutor from KeyConfigInitModule.start in the main process, that reads
 * the KeyConfig currently held by the BridgeInfo service and logs its base config's server
 * timestamp under the KeyConfigInitModule tag.
 */
package com.kwai.framework.network.keyconfig;

import android.os.Process;

import com.kwai.robust.PatchProxy;

import keyconfigmodel.BaseConfig;
import keyconfigmodel.BridgeInfo;
import keyconfigmodel.KeyConfig;

import logging.Logger2;

import logwriter.LogWriter;

import plugin3.ServiceLocator;

public final class ServerTimeLogger implements Runnable {
    public static final ServerTimeLogger INSTANCE = new ServerTimeLogger();

    public ServerTimeLogger() {
    }

    @Override
    public final void run() {
        if (!PatchProxy.applyVoid(this, ServerTimeLogger.class, "1")) {
            // Default priority while logging, then back to background priority.
            Process.setThreadPriority(0);
            KeyConfig keyConfig = ((BridgeInfo) ServiceLocator.get(910572950)).getKeyConfig();
            LogWriter logWriter = Logger2.getLogger();
            BaseConfig baseConfig;
            // Either a missing KeyConfig or a missing base config logs "serverTs: null" instead of
            // throwing, so this is harmless when run before any key config has been fetched.
            logWriter.log("KeyConfigInitModule", "serverTs: " + ((keyConfig == null || (baseConfig = keyConfig.mBaseConfig) == null) ? null : baseConfig.getServerTimestamp()));
            Process.setThreadPriority(10);
        }
    }
}
