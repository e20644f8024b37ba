/*
 * Maps PhoneLevelInfo to and from a JSON object with the keys common_perf, render_perf and status.
 * Each direction first offers the call to PatchProxy. Any result other than the
 * PatchProxyResult.class sentinel is returned as the answer, and the field mapping runs only when
 * that sentinel comes back.
 */
package com.kwai.framework.perf.phonelevel;

import com.google.gson.JsonParseException;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.lang.reflect.Type;

import util.JsonObjectUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import perf.PhoneLevelInfo;

public class PhoneLevelConfigAdapter implements JsonDeserializer, JsonSerializer {
  @Override
  /**
   * 手机等级配置反序列化
   */
  public Object deserialize(JsonElement json, Type type, JsonDeserializationContext context) throws JsonParseException {
    Object result = PatchProxy.applyThreeRefs(json, type, context, this, PhoneLevelConfigAdapter.class, "1");
    PhoneLevelInfo ret;
    if (result != PatchProxyResult.class) {
      ret = (PhoneLevelInfo) result;
    } else {
      // The cast requires a JSON object, so any other element throws ClassCastException. Each
      // field is read with the default passed here, "" or 0.
      JsonObject ob = (JsonObject) json;
      ret = new PhoneLevelInfo();
      // 设备共性能分
      ret.mCommonPerf = JsonObjectUtils.getString(ob, "common_perf", "");
      // 设备render性能分
      ret.mRenderPerf = JsonObjectUtils.getString(ob, "render_perf", "");
      // 设备分级状态
      ret.mStatus = JsonObjectUtils.getInt(ob, "status", 0);
    }
    return ret;
  }

  @Override
  /**
   * 手机等级配置序列化
   */
  public JsonElement serialize(Object obj, Type type, JsonSerializationContext context) {
    // The cast happens before the proxy call, so an argument that is not a PhoneLevelInfo throws
    // even when a patch would handle it.
    PhoneLevelInfo info = (PhoneLevelInfo) obj;
    Object result = PatchProxy.applyThreeRefs(info, type, context, this, PhoneLevelConfigAdapter.class, "2");
    JsonElement ret;
    if (result != PatchProxyResult.class) {
      ret = (JsonElement) result;
    } else {
      JsonObject ob = new JsonObject();
      ret = ob;
      ob.addProperty("common_perf", info.mCommonPerf);
      ob.addProperty("render_perf", info.mRenderPerf);
      ob.addProperty("status", info.mStatus);
    }
    return ret;
  }
}
