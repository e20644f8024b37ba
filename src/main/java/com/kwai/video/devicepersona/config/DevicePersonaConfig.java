/*
 * Holds the device persona config as deserialized from the provider, with one nested Config
 * carrying benchmark, hardware, strategy, level and score sections under fixed JSON names.
 * Accessors return a section, or null when Config is missing. getDeviceLevel parses the
 * deviceLevels string as JSON on every call and reads an int per scene key, and getDeviceScore
 * maps a score name to one DeviceScoreConfig field. As in the manager, several methods first let
 * PatchProxy supply a result.
 */
package com.kwai.video.devicepersona.config;

import com.google.gson.annotations.SerializedName;

import android.text.TextUtils;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.video.devicepersona.DevicePersonaLog;
import com.kwai.video.devicepersona.benchmark.DPBenchmarkConfigs;
import com.kwai.video.devicepersona.hardware.HardwareConfigs;
import com.kwai.video.devicepersona.strategy.DeviceStrategyConfigs;
import com.kwai.video.devicepersona.util.DeviceScoreConfig;

import org.json.JSONException;
import org.json.JSONObject;

import com.google.gson.GsonBuilder;

public class DevicePersonaConfig {

  /**
   * DeviceConfigManager reads and watches this config under this key.
   */
  public static final String CONFIG_KEY_CLIPKIT = "devicepersonasdk";
  /**
   * SerializedName ties each field to its JSON key, so renaming the Java field does not change the
   * expected input.
   */
  @SerializedName("config")
  public Config config;

  public DevicePersonaConfig() {
    if (PatchProxy.applyVoid(this, DevicePersonaConfig.class, "1")) {
      return;
    }
    // Instances made here start with a non-null Config; the accessors still check for null because
    // the field is public and can be reassigned.
    this.config = new Config();
  }

  public static class Config {
    @SerializedName("benchmarkConfigs")
    public DPBenchmarkConfigs dpBenchmarkConfigs;

    @SerializedName("hardwareConfigs")
    public HardwareConfigs hardwareConfigs;

    @SerializedName("deviceStrategyConfigs")
    public DeviceStrategyConfigs deviceStrategyConfigs;

    /**
     * Kept as a raw JSON object string mapping scene keys to ints, parsed on demand by
     * getDeviceLevel.
     */
    @SerializedName("deviceLevels")
    public String deviceLevels;

    @SerializedName("deviceScores")
    public DeviceScoreConfig deviceScores;
  }

  public DPBenchmarkConfigs getBenchmarkConfigs() {
    if (config == null) {
      return null;
    }
    return config.dpBenchmarkConfigs;
  }

  public DeviceStrategyConfigs getDeviceStrategyConfigs() {
    Object result = PatchProxy.apply(this, DevicePersonaConfig.class, "3");
    if (result != PatchProxyResult.class) {
      return (DeviceStrategyConfigs) result;
    }
    if (config == null) {
      DevicePersonaLog.e("DevicePersonaConfig", "config is null");
      return null;
    }
    return config.deviceStrategyConfigs;
  }

  public String getDeviceStrategyConfigsToJson() {
    Object result = PatchProxy.apply(this, DevicePersonaConfig.class, "4");
    if (result != PatchProxyResult.class) {
      return (String) result;
    }
    if (config == null) {
      return null;
    }
    GsonBuilder gsonBuilder = new GsonBuilder();
    // Without this, Gson writes characters such as <, > and = as unicode escapes in the output.
    gsonBuilder.disableHtmlEscaping();
    // A null strategy section comes out as the text null.
    return gsonBuilder.create().toJson(config.deviceStrategyConfigs);
  }

  public HardwareConfigs getHardwareConfigs() {
    if (config == null) {
      return null;
    }
    return config.hardwareConfigs;
  }

  public int getDeviceLevel(String sceneKey) {
    Object result = PatchProxy.applyOneRefs(sceneKey, this, DevicePersonaConfig.class, "2");
    if (result != PatchProxyResult.class) {
      return ((Number) result).intValue();
    }
    if (TextUtils.isEmpty(sceneKey)) {
      DevicePersonaLog.e("DevicePersonaConfig", "getDeviceLevel sceneKey empty");
      return -1;
    }
    if (config == null) {
      DevicePersonaLog.e("DevicePersonaConfig", "getDeviceLevel config null");
      return -1;
    }
    if (TextUtils.isEmpty(config.deviceLevels)) {
      DevicePersonaLog.e("DevicePersonaConfig", "getDeviceLevel deviceLevels empty");
      return -1;
    }
    try {
      // Example: deviceLevels {"edit":3} with sceneKey edit gives 3; with sceneKey record the else
      // branch leaves -1.
      JSONObject deviceLevelJson = new JSONObject(config.deviceLevels);
      int deviceLevel = -1;
      if (deviceLevelJson.has(sceneKey)) {
        DevicePersonaLog.d("DevicePersonaConfig", "getDeviceLevel success: " + deviceLevelJson);
        // getInt also accepts numeric strings such as "3"; a value that is not a number throws
        // JSONException and ends in -1.
        deviceLevel = deviceLevelJson.getInt(sceneKey);
      } else {
        DevicePersonaLog.d("DevicePersonaConfig", "getDeviceLevel no value for the scene key: " + sceneKey + " deviceLevels:" + deviceLevelJson);
      }
      return deviceLevel;
    } catch (JSONException error) {
      DevicePersonaLog.e("DevicePersonaConfig", "getDeviceLevel error, json string: " + config.deviceLevels + " error: " + error);
      return -1;
    }
  }

  public Object getDeviceScore(String name) {
    Object result = PatchProxy.applyOneRefs(name, this, DevicePersonaConfig.class, "5");
    if (result != PatchProxyResult.class) {
      return result;
    }
    if (config == null) {
      DevicePersonaLog.e("DevicePersonaConfig", "config is null");
      return null;
    }
    if (config.deviceScores == null || TextUtils.isEmpty(name)) {
      DevicePersonaLog.e("DevicePersonaConfig", "config.deviceScores is null or name is empty");
      return null;
    }
    // name is non-null here, so the String switch cannot throw; matching uses equals and is
    // case-sensitive.
    switch (name) {
      case "cpu_gaussianblur":
        return config.deviceScores.cpu_guassianblur;
      case "gpu_face_beauty":
        return config.deviceScores.gpu_face_beauty;
      case "screen_resolution":
        return config.deviceScores.screen_resolution;
      case "face_beauty_clarity":
        return config.deviceScores.face_beauty_clarity;
      case "cpu_face_magic":
        return config.deviceScores.cpu_face_magic;
      case "hardware_score":
        return config.deviceScores.hardware_score;
      case "gpu_standard_score":
        return config.deviceScores.gpu_standard_score;
      case "cpu_standard_score":
        return config.deviceScores.cpu_standard_score;
      case "cpu_board":
        return config.deviceScores.cpu_board;
      case "io_kuaishou_score":
        return config.deviceScores.io_kuaishou_score;
      case "cpu_kuaishou_score":
        return config.deviceScores.cpu_kuaishou_score;
      case "gpu_kuaishou_score":
        return config.deviceScores.gpu_kuaishou_score;
      case "memory_kuaishou_score":
        return config.deviceScores.memory_kuaishou_score;
      case "general_score":
        return config.deviceScores.general_score;
      default:
        // Unknown names give a boxed -1, unlike the null returned for a missing config or score
        // section.
        return -1;
    }
  }
}
