/*
 * Builds ClientEvent.ElementPackage objects for points in the KGI lifecycle: launch, launch done,
 * a full stop, a single-channel stop and the init result. Each method sets action2 to a fixed
 * action name and fills params with a JSON string, built either with org.json JSONObject inside a
 * catch-all that logs a warning through KgiLog (both launch events) or with
 * ParamsBuilder.toJsonString. All methods except reportKgiLaunch include the plugin version from
 * PlugVersion.getVersionName. The methods are static and share no state.
 */
package kgi;

import com.kuaishou.client.log.event.packages.nano.ClientEvent;
import com.kwai.robust.PatchProxy;

import app.base2.ParamsBuilder;

import plugin.PlugVersion;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONObject;

import kotlin.jvm.JvmStatic;

import kotlin.jvm.internal.Intrinsics;

public final class KgiReport {
    @NotNull
    public static final KgiReport INSTANCE = new KgiReport();

    /**
     * Params hold only channel_id with the given id list; if building the JSON throws, params stay
     * unset and a warning is logged.
     */
    @JvmStatic
    public static final void reportKgiLaunch(@NotNull List<Integer> channelIds) {
        if (PatchProxy.applyVoidOneRefs(channelIds, null, KgiReport.class, "4")) {
            return;
        }
        Intrinsics.checkNotNullParameter(channelIds, "channelIds");
        ClientEvent.ElementPackage elementPackage = new ClientEvent.ElementPackage();
        elementPackage.action2 = "KGI_LAUNCH";
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("channel_id", channelIds);
            elementPackage.params = jSONObject.toString();
        } catch (Throwable th) {
            KgiLog.logWarning$default("KgiReport#reportKgiLaunch : catch Throwable = " + th, false, 2, null);
        }
    }

    /**
     * Adds plug_version to what reportKgiLaunch records; failures are caught and logged in the
     * same way.
     */
    @JvmStatic
    public static final void reportKgiLaunchDone(@NotNull List<Integer> channelIds) {
        if (PatchProxy.applyVoidOneRefs(channelIds, null, KgiReport.class, "5")) {
            return;
        }
        Intrinsics.checkNotNullParameter(channelIds, "channelIds");
        ClientEvent.ElementPackage elementPackage = new ClientEvent.ElementPackage();
        elementPackage.action2 = "KGI_LAUNCH_DONE";
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("channel_id", channelIds);
            jSONObject.put("plug_version", PlugVersion.getVersionName());
            elementPackage.params = jSONObject.toString();
        } catch (Throwable th) {
            KgiLog.logWarning$default("KgiReport#reportKgiLaunch : catch Throwable = " + th, false, 2, null);
        }
    }

    /**
     * Params carry the plugin version, the reason and the optional buffer; no catch surrounds the
     * ParamsBuilder calls, so any exception from them reaches the caller.
     */
    @JvmStatic
    public static final void reportKgiStop(@NotNull String reasonType, @Nullable String buffer) {
        if (PatchProxy.applyVoidTwoRefs(reasonType, buffer, null, KgiReport.class, "8")) {
            return;
        }
        Intrinsics.checkNotNullParameter(reasonType, "reasonType");
        ClientEvent.ElementPackage elementPackage = new ClientEvent.ElementPackage();
        elementPackage.action2 = "KGI_STOP";
        ParamsBuilder create = ParamsBuilder.create();
        create.putString("plug_version", PlugVersion.getVersionName());
        create.putString("stop_reason", reasonType);
        create.putString("buffer", buffer);
        elementPackage.params = create.toJsonString();
    }

    /**
     * Per-channel form of reportKgiStop; channel_id is stored as a number through putNumber rather
     * than as a string.
     */
    @JvmStatic
    public static final void reportKgiChannelStop(int channelId, @NotNull String reasonType, @Nullable String buffer) {
        if (PatchProxy.applyVoidIntObjectObject(KgiReport.class, "7", null, channelId, reasonType, buffer)) {
            return;
        }
        Intrinsics.checkNotNullParameter(reasonType, "reasonType");
        ClientEvent.ElementPackage elementPackage = new ClientEvent.ElementPackage();
        elementPackage.action2 = "KGI_CHANNEL_STOP";
        ParamsBuilder create = ParamsBuilder.create();
        create.putString("plug_version", PlugVersion.getVersionName());
        create.putNumber("channel_id", channelId);
        create.putString("stop_reason", reasonType);
        create.putString("buffer", buffer);
        elementPackage.params = create.toJsonString();
    }

    /**
     * No PatchProxy check precedes this body, so unlike the other reporters it cannot be replaced
     * by a patch.
     */
    public static void reportKgiInitResult(@Nullable String startUpConfig, @Nullable String switchConfig) {
        ClientEvent.ElementPackage elementPackage = new ClientEvent.ElementPackage();
        elementPackage.action2 = "KGI_INIT_RESULT";
        ParamsBuilder create = ParamsBuilder.create();
        create.putString("plug_version", PlugVersion.getVersionName());
        create.putString("startup_config", startUpConfig);
        create.putString("switch_config", switchConfig);
        elementPackage.params = create.toJsonString();
    }
}
