/*
 * Receives a parsed switch-config payload and, on test channels, overwrites its server-delivered
 * switches with local debug switch values before the payload is saved on the main thread. Two
 * payload shapes are handled. One is a Base64 protobuf group split into app-start, immediate,
 * lazy-load and login-change sections, each a JSON string. The other is a JSON object keyed by
 * switch name. Each debug switch replaces the "value" of the matching entry, or is added as a new
 * entry when no entry holds it. A refresh through the service locator runs first, and the save
 * runs at the end whether or not anything was overwritten.
 */
package com.kwai.framework.switchs;

import android.util.Base64;

import com.kwai.framework.config.BaseConfigListener;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.sdk.switchconfig.proto.KswitchGroupProtos$KswitchGroup;

import app.switchconfig.SwitchConfigPayload;
import app.switchconfig.SwitchConfigs;
import app.switchconfig.SwitchOverrideHelper;
import app.switchconfig.SwitchSaveTask;

import kmonkey.ReplaceJsonHelper;

import java.util.Map;

import je.ConfigRefresher;

import plugin3.ServiceLocator;

import org.json.JSONObject;

import appcontext.AppContextHolder;

import util.text2.StringUtils;
import util.CollectionUtils;

import com.google.gson.JsonElement;

/**
 * Description：一些服务端的 Switch 数据无法覆盖时，找到本地做一个覆写
 */
public class SwitchConfigOverrideTask extends BaseConfigListener<SwitchConfigPayload> {

    /**
     * Passes the supplier of the shared Gson instance to the base listener.
     */
    public SwitchConfigOverrideTask() {
        super(SwitchConfigProviderSupplier.INSTANCE);
    }

    @Override
    public void apply(SwitchConfigPayload obj) throws Exception {
        SwitchConfigPayload configPayload = obj;
        // A true result from PatchProxy or a null payload ends the call before both the refresh
        // and the save.
        if (PatchProxy.applyVoidOneRefs(configPayload, this, SwitchConfigOverrideTask.class, "2") || configPayload == null) {
            return;
        }
        ((ConfigRefresher) ServiceLocator.get(2106467108)).refresh();
        // Overrides apply only on test channels; elsewhere the payload goes to the save untouched.
        if (AppContextHolder.get().isTestChannel()) {
            SwitchOverrideHelper overrideHelper = new SwitchOverrideHelper();
            // When PatchProxy handles this step for the helper, all local overriding is skipped.
            if (!PatchProxy.applyVoidOneRefs(configPayload, overrideHelper, SwitchOverrideHelper.class, "1")) {
                // A non-empty protobuf string takes priority; the JSON form is used only when
                // mSwitchesPb is empty.
                if (!StringUtils.isEmpty(configPayload.mSwitchesPb)) {
                    // 用本地调试开关覆盖 pb 格式的下发配置
                    Map<String, Object> debugSwitch = ReplaceJsonHelper.getDebugSwitches();
                    // With no debug switches, the protobuf string is left as delivered.
                    if (!CollectionUtils.isEmpty(debugSwitch)) {
                        String switchesPb = configPayload.mSwitchesPb;
                        Object patched = PatchProxy.applyTwoRefs(switchesPb, debugSwitch, overrideHelper, SwitchOverrideHelper.class, "2");
                        // Any PatchProxy result other than the PatchProxyResult.class sentinel is
                        // taken as the already rewritten protobuf string.
                        if (patched != PatchProxyResult.class) {
                            switchesPb = (String) patched;
                        } else {
                            try {
                                // Decodes with Base64 flag 0 (DEFAULT), then turns each section's
                                // JSON string into a map from switch name to its detail object.
                                KswitchGroupProtos$KswitchGroup group = KswitchGroupProtos$KswitchGroup.parseFrom(Base64.decode(switchesPb, 0));
                                Map<String, JSONObject> appStartDetailMap = ReplaceJsonHelper.toJsonMap(group.getAppStart());
                                Map<String, JSONObject> instantDetailMap = ReplaceJsonHelper.toJsonMap(group.getImmediately());
                                Map<String, JSONObject> idleDetailMap = ReplaceJsonHelper.toJsonMap(group.getLazyLoad());
                                Map<String, JSONObject> loginDetailMap = ReplaceJsonHelper.toJsonMap(group.getLoginChange());
                                // Sections are searched in the order app-start, immediate,
                                // lazy-load, login-change, and only the first match is changed. A
                                // key present in two sections therefore gets the new value only in
                                // the earlier one.
                                for (String key : debugSwitch.keySet()) {
                                    Object value = debugSwitch.get(key);

                                    JSONObject appStartValueJson = appStartDetailMap.get(key);
                                    if (appStartValueJson != null) {
                                        appStartValueJson.put("value", value);
                                        continue;
                                    }

                                    JSONObject instantValueJson = instantDetailMap.get(key);
                                    if (instantValueJson != null) {
                                        instantValueJson.put("value", value);
                                        continue;
                                    }

                                    JSONObject idleValueJson = idleDetailMap.get(key);
                                    if (idleValueJson != null) {
                                        idleValueJson.put("value", value);
                                        continue;
                                    }

                                    JSONObject loginValueJson = loginDetailMap.get(key);
                                    if (loginValueJson != null) {
                                        loginValueJson.put("value", value);
                                        // 登录变更的开关挪到启动阶段
                                        loginDetailMap.remove(key);
                                        // Removing the key from the login map before the rebuild
                                        // keeps it from being written into two sections.
                                        appStartDetailMap.put(key, loginValueJson);
                                        continue;
                                    }

                                    // A key found in no section is added to app-start with only a
                                    // "value" field. For example, debug {"a": true} with no "a"
                                    // anywhere gives app-start entry "a": {"value": true}.
                                    JSONObject unknownKeyJson = new JSONObject();
                                    unknownKeyJson.put("value", value);
                                    appStartDetailMap.put(key, unknownKeyJson);


                                }
                                // Rebuilds the group from all four maps, so every section is
                                // re-serialized even if only one changed.
                                KswitchGroupProtos$KswitchGroup.Builder builder = KswitchGroupProtos$KswitchGroup.newBuilder();
                                builder.setAppStart(new JSONObject(appStartDetailMap).toString());
                                builder.setImmediately(new JSONObject(instantDetailMap).toString());
                                builder.setLazyLoad(new JSONObject(idleDetailMap).toString());
                                builder.setLoginChange(new JSONObject(loginDetailMap).toString());
                                byte[] newNdp = builder.build().toByteArray();
                                // Encodes back to Base64 text with the same flag that was used for
                                // decoding.
                                switchesPb = new String(Base64.encode(newNdp, 0));
                            } catch (Exception ignore) {
                            }
                        }
                        // Holds the rewritten string, or the original one if decoding, parsing or
                        // rebuilding threw, because the catch discards the error and keeps the
                        // server value.
                        configPayload.mSwitchesPb = switchesPb;
                    }
                } else {
                    // 用本地调试开关覆盖 json 格式的下发配置
                    JsonElement mSwitchesJson = configPayload.mSwitchesJson;
                    // Only a JSON object is rewritten; a null or non-object mSwitchesJson is saved
                    // as delivered.
                    if (mSwitchesJson != null && mSwitchesJson.isJsonObject()) {
                        Map<String, Object> debugSwitch = ReplaceJsonHelper.getDebugSwitches();
                        if (!CollectionUtils.isEmpty(debugSwitch)) {
                            String json = configPayload.mSwitchesJson.toString();
                            // As in the protobuf branch, a non-sentinel PatchProxy result replaces
                            // the local rewrite.
                            Object patched = PatchProxy.applyTwoRefs(json, debugSwitch, overrideHelper, SwitchOverrideHelper.class, "3");
                            if (patched != PatchProxyResult.class) {
                                json = (String) patched;
                            } else {
                                try {
                                    // Maps each top-level switch name to its detail object.
                                    Map<String, JSONObject> json32SwitchMap = ReplaceJsonHelper.toJsonMap(json);
                                    for (String key : debugSwitch.keySet()) {
                                        Object value = debugSwitch.get(key);
                                        JSONObject jsonObject = json32SwitchMap.get(key);
                                        if (jsonObject != null) {
                                            jsonObject.put("value", value);
                                            // A matched entry whose policy is 1 is reset to 0; any
                                            // other policy value, or a missing one, is left as it
                                            // is.
                                            if (jsonObject.has("policy") && 1 == jsonObject.optInt("policy")) {
                                                jsonObject.put("policy", 0);
                                            }
                                        } else {
                                            // An unknown key gets a new entry. For example, debug
                                            // {"x": 5} adds "x": {"value": 5, "policy": 0}.
                                            jsonObject = new JSONObject();
                                            jsonObject.put("value", value);
                                            jsonObject.put("policy", 0);
                                            json32SwitchMap.put(key, jsonObject);
                                        }
                                    }
                                    json = new JSONObject(json32SwitchMap).toString();
                                } catch (Exception ignore) {
                                }
                            }
                            // Reparses with Gson; if the rewrite threw, json still holds the
                            // original text, so the payload keeps its server content.
                            configPayload.mSwitchesJson = com.google.gson.JsonParser.parseString(json);
                        }
                    }
                }
            }
        }
        // Posts the save of the payload, rewritten or not, to the main thread.
        SwitchConfigs.INSTANCE.runSaveOnMainThread(new SwitchSaveTask(configPayload));
    }
}
