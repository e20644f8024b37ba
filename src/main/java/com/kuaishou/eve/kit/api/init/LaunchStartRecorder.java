package com.kuaishou.eve.kit.api.init;

import com.google.gson.JsonObject;

import kotlin.jvm.functions.Function0;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.utility.Log;

import appenv.AppEnvConfig;
import eve.wrapper.EveManagerWrapper2;

/**
 * Returns a zf.i_2 holding the launch start timestamp and logs the same value.
 */
public final class LaunchStartRecorder implements Function0 {
    public static final LaunchStartRecorder INSTANCE = new LaunchStartRecorder();

    @Override
    public final Object invoke() {
        EveManagerWrapper2 monitor = EveManagerWrapper2.INSTANCE;
        Object patch = PatchProxy.applyWithListener(null, EveManagerWrapper2.class, "6");
        if (patch != PatchProxyResult.class) {
            return (JsonObject) patch;
        }
        JsonObject jsonObject = new JsonObject();
        // The timestamp is read from AppEnvConfig at call time. It reflects whatever was set
        // before this runs.
        jsonObject.v("launch_start_ts", AppEnvConfig.launchStartTimestamp);
        Log.info("EveManagerWrapperMonitor", "recordLaunchStart with " + AppEnvConfig.launchStartTimestamp);
        PatchProxy.onMethodExit(EveManagerWrapper2.class, "6");
        return jsonObject;
    }
}
