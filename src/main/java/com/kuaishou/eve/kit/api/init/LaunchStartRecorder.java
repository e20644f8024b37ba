/*
 * Builds a JSON object holding the app's launch start timestamp under "launch_start_ts" and logs
 * the same value; a PatchProxy result under key "6" is returned in its place.
 */
package com.kuaishou.eve.kit.api.init;

import com.google.gson.JsonObject;

import kotlin.jvm.functions.Function0;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.utility.Log;

import appenv.AppEnvConfig;
import eve.wrapper.EveManagerWrapperMonitor;

public final class LaunchStartRecorder implements Function0 {
    public static final LaunchStartRecorder INSTANCE = new LaunchStartRecorder();

    @Override
    public final Object invoke() {
        EveManagerWrapperMonitor monitor = EveManagerWrapperMonitor.INSTANCE;
        Object patch = PatchProxy.applyWithListener(null, EveManagerWrapperMonitor.class, "6");
        if (patch != PatchProxyResult.class) {
            return (JsonObject) patch;
        }
        JsonObject jsonObject = new JsonObject();
        // The timestamp is read from AppEnvConfig at call time, and a new JsonObject is built on
        // each call.
        jsonObject.addProperty("launch_start_ts", AppEnvConfig.launchStartTimestamp);
        Log.info("EveManagerWrapperMonitor", "recordLaunchStart with " + AppEnvConfig.launchStartTimestamp);
        PatchProxy.onMethodExit(EveManagerWrapperMonitor.class, "6");
        return jsonObject;
    }
}
