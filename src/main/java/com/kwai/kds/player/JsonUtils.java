/*
 * Static helpers for null-to-empty string conversion and for Gson serialization of a string-keyed
 * map.
 */
package com.kwai.kds.player;

import com.google.gson.Gson;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.Map;

public class JsonUtils {
  public static String nullToEmpty(String value) {
    return value == null ? "" : value;
  }

  static public String toJson(Map<String, Object> map) {
    Object proxyResult = PatchProxy.applyOneRefs(map, null, JsonUtils.class, "4");
    if (proxyResult != PatchProxyResult.class) {
      return (String) proxyResult;
    }
    // A fresh Gson is created on each call, and each map value is written according to its runtime
    // type.
    Gson gson = new Gson();
    return gson.toJson(map);
  }
}
