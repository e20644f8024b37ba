/*
 * Resolves the device id and its numeric tag at startup and keeps them in static fields of
 * AppContextHolder, which the rest of this class reads and overwrites. initDeviceId points the
 * content-provider bridge at this package and picks a random fallback id. It then chooses the id
 * and tag from process type, privacy consent and clone-device status. The main process persists
 * them; other processes register a bridge callback instead. In the main process it also
 * initialises CloudApi and queues a DidRequestTask whose onGetDid replaces the id and tag,
 * persists them, refreshes KWAI_DOMAIN_ID and posts an id-mapping request. Most methods first ask
 * PatchProxy whether a patch handles the call.
 */
package app.cloudid;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import json.JsonUtil;

import com.google.protobuf.nano.MessageNano;
import com.kuaishou.client.log.stat.packages.nano.ClientStat;
import com.kuaishou.dfp.ResponseDidCallback;
import com.kuaishou.dfp.cloudid.bridge.DfpBridgeCallBack;
import com.kuaishou.dfp.common.DfpUtils;
import com.kwai.async.AsyncExecutor;
import com.kwai.framework.init.InitScheduler;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.utility.SystemUtil;

import app.base2.ParamsBuilder;

import dfpbridge.DfpBridgeManager;
import dfpbridge.DfpContentObserver;

import java.io.File;
import java.util.List;

import dfpcore.DefaultPrefs;
import dfpcore.DfpSession;
import dfpcore.DidRequestTask;

import util.FileChecksum;
import util.text2.StringUtils;

import util.task.TaskExecutor;

import cloudapi.CloudApi;
import cloudapi.CloudCallback;

import logging.Logger2;

import compliance.SystemCompliance;
import prefs.EditorCommitter;
import account.AccountConstants;
import device.DeviceTypeUtil;
import appcontext.AppContextHolder;
import appenv.AppEnvConfig;
import idmapping.IdMappingRequest;
import com.google.gson.JsonObject;

public class CloudDeviceIdManager {
  public static long lastSyncTime = -1L;

  /**
   * @return true 表示不走隐私合规敏感逻辑
   */
  public static boolean isComplianceDisabled() {
    // Any result other than the PatchProxyResult.class sentinel means a patch handled the call,
    // and its value is returned unchanged; the same check opens most methods below.
    Object apply = PatchProxy.apply(null, CloudDeviceIdManager.class, "2");
    if (apply != PatchProxyResult.class) {
      return ((Boolean) apply).booleanValue();
    }
    // Compliance mode holds exactly while the privacy terms have not been agreed.
    return !SystemCompliance.isPrivacyAgreed();
  }

  /**
   * Reads the stored id and tag from the private "gifshow" preferences, each read open to its own
   * patch. A missing id reads as "" and a missing tag as -1, which initDeviceId treats as absent.
   */
  public static DeviceIdInfo readCloudDeviceId() {
    Object apply = PatchProxy.apply(null, CloudDeviceIdManager.class, "10");
    if (apply != PatchProxyResult.class) {
      return (DeviceIdInfo) apply;
    }
    File idFile = CloudIdStorage.cloudIdFile;
    Object storedIdResult = PatchProxy.apply(null, CloudIdStorage.class, "17");
    String cloudDid;
    if (storedIdResult != PatchProxyResult.class) {
      cloudDid = (String) storedIdResult;
    } else {
      cloudDid = JsonUtil.getSharedPreferences("gifshow", Context.MODE_PRIVATE).getString("android_c_id_10560", "");
      Logger2.getInstance().log("DeviceIdManager", "readCloundAndroidId cloudDid = " + cloudDid);
    }
    Object storedTagResult = PatchProxy.apply(null, CloudIdStorage.class, "19");
    int cloudDidTag;
    if (storedTagResult != PatchProxyResult.class) {
      cloudDidTag = ((Number) storedTagResult).intValue();
    } else {
      cloudDidTag = JsonUtil.getSharedPreferences("gifshow", Context.MODE_PRIVATE).getInt("android_c_id_tag_10560", -1);
      Logger2.getInstance().log("DeviceIdManager", "readCloundDidTag cloudDidTag = " + cloudDidTag);
    }
    return new DeviceIdInfo(cloudDid, cloudDidTag);
  }

  /**
   * With no patch, false only when the channel is a test channel or the build is a debug build,
   * and a device-id override is also set. Since && binds tighter than ||, a release non-test build
   * returns true even with an override present.
   */
  public static boolean shouldInitCloudId(Context context) {
    Object apply = PatchProxy.applyOneRefs(context, null, CloudDeviceIdManager.class, "1");
    return (apply != PatchProxyResult.class) ? ((Boolean) apply).booleanValue() : (!AppContextHolder.getChannelInfo().isTestChannel() && !SystemUtil.isDebugBuild() || StringUtils.isEmpty(CloudIdStorage.DebugSettings.getDeviceIdOverride()));
  }

  /**
   * The hash is recomputed only when the caller reports an id change or no domain id exists yet,
   * so calls passing false keep the first value. It is always derived from the current DEVICE_ID
   * with a fixed suffix, so DEVICE_ID must be set first.
   */
  public static void refreshKwaiDomain(boolean userCloudIdChanged) {
    if (!(PatchProxy.applyVoidBoolean(CloudDeviceIdManager.class, "5", null, userCloudIdChanged))
        && (userCloudIdChanged || StringUtils.isEmpty(AppContextHolder.KWAI_DOMAIN_ID))) {
      AppContextHolder.KWAI_DOMAIN_ID = FileChecksum.hash(AppContextHolder.DEVICE_ID + "kwai.com");
    }
  }

  /**
   * Snapshots the current and previous id and tag, the random and old ids, and account, app and
   * device details into a protobuf nano request. It posts the bytes through CloudApi; success and
   * failure are only logged. onGetDid calls this on AsyncExecutor.
   */
  public static void sendIdMappingData(String type) {
    Logger2.getInstance().log("CloudUtil", "cloud sendIdMappingData start");
    IdMappingRequest idMappingRequest = new IdMappingRequest();
    idMappingRequest.deviceId = StringUtils.nullToEmpty(AppContextHolder.DEVICE_ID);
    // An int tag is sent as text, so the unset value -1 goes out as "-1".
    idMappingRequest.cloudIdTag = StringUtils.nullToEmpty(String.valueOf(AppContextHolder.CLOUD_ID_TAG));
    idMappingRequest.preDeviceId = StringUtils.nullToEmpty(AppContextHolder.PRE_DEVICE_ID);
    idMappingRequest.preCloudIdTag = StringUtils.nullToEmpty(String.valueOf(AppContextHolder.PRE_CLOUD_ID_TAG));
    idMappingRequest.randomDeviceId = StringUtils.nullToEmpty(AppContextHolder.RANDOM_DEVICE_ID);
    idMappingRequest.oldDeviceId = StringUtils.nullToEmpty(AppContextHolder.O_DID);
    // rpcType keeps its default when type is null or empty.
    if (!StringUtils.isEmpty(type)) {
      idMappingRequest.rpcType = StringUtils.nullToEmpty(CloudApi.getRpcType(type));
    }
    idMappingRequest.appKey = StringUtils.nullToEmpty(AppContextHolder.APP_KEY);
    idMappingRequest.userId = StringUtils.nullToEmpty(AccountConstants.getUserId());
    idMappingRequest.appVersion = StringUtils.nullToEmpty(AppContextHolder.APP_VERSION);
    idMappingRequest.brand = StringUtils.nullToEmpty(Build.BRAND);
    idMappingRequest.model = StringUtils.nullToEmpty(Build.MODEL);
    idMappingRequest.deviceType = DeviceTypeUtil.isTablet() ? "ANDROID_PAD" : "ANDROID_PHONE";
    idMappingRequest.sdkVersion = StringUtils.nullToEmpty(String.valueOf(Build.VERSION.SDK_INT));
    // Milliseconds at the moment the request is built, not when it is sent.
    idMappingRequest.timestamp = System.currentTimeMillis();
    byte[] byteArray = MessageNano.toByteArray(idMappingRequest);
    CloudApi.postIdMapping(byteArray, new CloudCallback() {
      @Override
      public void onSuccess(String result) {
        if (PatchProxy.applyVoidOneRefs(result, this, getClass(), "1")) {
          return;
        }
        Logger2.getInstance().log("CloudUtil", "cloud sendIdMappingData success：" + result);
      }

      @Override
      public void onFailed(int code, String error) {
        if (PatchProxy.applyVoidIntObject(getClass(), "2", this, code, error)) {
          return;
        }
        Logger2.getInstance().log("CloudUtil", "cloud sendIdMappingData failure，error message = " + error + "   error code = " + code);
      }
    }, true);
  }

  /**
   * Patch "4" replaces the whole method. Patch "3" replaces only the id resolution, after which
   * the PRE_ copies and main-process CloudApi setup below still run.
   */
  public static void initDeviceId(Context context) {
    if (PatchProxy.applyVoidOneRefs(context, null, CloudDeviceIdManager.class, "4")) {
      return;
    }
    if (!PatchProxy.applyVoidOneRefs(context, null, CloudDeviceIdManager.class, "3")) {
      if (!PatchProxy.applyVoidOneRefs(context, null, CloudApi.class, "23")) {
        DfpBridgeManager bridgeManager = DfpBridgeManager.getInstance();
        if (!PatchProxy.applyVoidOneRefs(context, bridgeManager, DfpBridgeManager.class, "2")) {
          // Context must be set before the URI is built from its package name, and both are read
          // by the observer registration just below.
          bridgeManager.context = context;
          bridgeManager.uri = Uri.parse("content://" + bridgeManager.context.getPackageName() + ".DfpBridgeContentProvider");
        }
        DfpBridgeManager observerManager = DfpBridgeManager.getInstance();
        if (!PatchProxy.applyVoid(observerManager, DfpBridgeManager.class, "5")) {
          try {
            // The observer is registered only in a process whose name differs from the package
            // name. It feeds the bridge's callbacks list, and any Throwable is caught so id setup
            // continues.
            if (!observerManager.context.getPackageName().equals(DfpUtils.getProcessName())) {
              DfpContentObserver contentObserver = new DfpContentObserver(observerManager.callbacks);
              observerManager.context.getContentResolver().registerContentObserver(observerManager.uri, true, contentObserver);
            }
          } catch (Throwable e) {
          }
        }
      }
      boolean isMainProcess = SystemUtil.isInMainProcess(AppContextHolder.APP_CONTEXT);
      // DefaultPrefs gets its preferences only in the main process.
      if (!PatchProxy.applyVoidBoolean(CloudDeviceIdManager.class, "13", null, isMainProcess) && isMainProcess) {
        DefaultPrefs.preferences = JsonUtil.getPreferences("DefaultPreferenceHelper");
      }

      Object cloneCheckResult = PatchProxy.applyOneRefs(context, null, CloudApi.class, "25");
      // isNormalDevice is the negation of the clone-device check.
      boolean isNormalDevice = !(cloneCheckResult != PatchProxyResult.class ? ((Boolean) cloneCheckResult).booleanValue() : DfpUtils.isCloneDevice(context));
      boolean privacyAgreed = SystemCompliance.isPrivacyAgreed();
      logProcessStatus(isMainProcess, privacyAgreed, isNormalDevice);

      // Outside the main process, and in the main process on a normal device, the random id comes
      // from getRandomDeviceId. Only a main-process clone device takes the patchable step that
      // builds a fresh "ANDROID_"-prefixed id.
      Object randomIdResult = PatchProxy.applyBooleanBoolean(CloudDeviceIdManager.class, "14", null, isMainProcess, isNormalDevice);
      String randomDeviceId;
      if (randomIdResult != PatchProxyResult.class) {
        randomDeviceId = (String) randomIdResult;
      } else if (!isMainProcess) {
        randomDeviceId = CloudIdStorage.getRandomDeviceId();
      } else if (isNormalDevice) {
        randomDeviceId = CloudIdStorage.getRandomDeviceId();
      } else {
        File idFile = CloudIdStorage.cloudIdFile;
        Object storedRandomId = PatchProxy.apply(null, CloudIdStorage.class, "23");
        randomDeviceId = storedRandomId != PatchProxyResult.class ? (String) storedRandomId : "ANDROID_" + CloudIdStorage.createRandomId();
      }
      // Published before the selection below, which falls back to it.
      AppContextHolder.RANDOM_DEVICE_ID = randomDeviceId;

      Object patchedInfo;
      DeviceIdInfo deviceIdInfo;
      if (PatchProxy.isSupport(CloudDeviceIdManager.class)
          && (patchedInfo = PatchProxy.applyThreeRefs(Boolean.valueOf(isMainProcess), Boolean.valueOf(privacyAgreed), Boolean.valueOf(isNormalDevice), null, CloudDeviceIdManager.class, "15")) != PatchProxyResult.class) {
        deviceIdInfo = (DeviceIdInfo) patchedInfo;
      } else {
        // Pick the device id and its tag by process, privacy consent and device type.
        deviceIdInfo = new DeviceIdInfo(AppContextHolder.DEVICE_ID, AppContextHolder.CLOUD_ID_TAG);
        // Main-process branches. For example, consent on a normal device with a stored ("abc", -1)
        // falls back to (local id, 1).
        if (isMainProcess) {
          if (privacyAgreed && isNormalDevice) {
            deviceIdInfo = readCloudDeviceId();
            // The stored value is kept only when the id is non-empty and the tag is not -1.
            if (StringUtils.isEmpty(deviceIdInfo.deviceId) || deviceIdInfo.cloudIdTag == -1) {
              deviceIdInfo.deviceId = CloudIdStorage.getLocalDeviceId();
              deviceIdInfo.cloudIdTag = 1;
            }
          } else if (privacyAgreed) {
            // A clone device with consent never reads the stored id; it always gets the local id
            // with tag 6.
            deviceIdInfo.deviceId = CloudIdStorage.getLocalDeviceId();
            deviceIdInfo.cloudIdTag = 6;
          } else if (isNormalDevice) {
            // Without consent, a stored id is reused even if its tag is -1; only an empty id falls
            // back to the random id.
            deviceIdInfo = readCloudDeviceId();
            if (StringUtils.isEmpty(deviceIdInfo.deviceId)) {
              deviceIdInfo.deviceId = AppContextHolder.RANDOM_DEVICE_ID;
              deviceIdInfo.cloudIdTag = -1;
            }
          } else {
            // No consent on a clone device always yields the random id with tag -1.
            deviceIdInfo.deviceId = AppContextHolder.RANDOM_DEVICE_ID;
            deviceIdInfo.cloudIdTag = -1;
          }
        } else {
          // In other processes clone status plays no part. A non-empty stored id wins; otherwise
          // it is the local id with tag -3 under consent, or the random id with tag -4 without it.
          deviceIdInfo = readCloudDeviceId();
          if (privacyAgreed) {
            if (StringUtils.isEmpty(deviceIdInfo.deviceId)) {
              deviceIdInfo.deviceId = CloudIdStorage.getLocalDeviceId();
              deviceIdInfo.cloudIdTag = -3;
            }
          } else if (StringUtils.isEmpty(deviceIdInfo.deviceId)) {
            deviceIdInfo.deviceId = AppContextHolder.RANDOM_DEVICE_ID;
            deviceIdInfo.cloudIdTag = -4;
          }
        }
      }
      // These are the values onGetDid later compares against and replaces.
      AppContextHolder.DEVICE_ID = deviceIdInfo.deviceId;
      AppContextHolder.CLOUD_ID_TAG = deviceIdInfo.cloudIdTag;

      // Patch "16" replaces only the persist-or-subscribe step; the chosen id is already published
      // above.
      if (!PatchProxy.isSupport(CloudDeviceIdManager.class) || !PatchProxy.applyVoidThreeRefs(Boolean.valueOf(isMainProcess), Boolean.valueOf(privacyAgreed), Boolean.valueOf(isNormalDevice), null, CloudDeviceIdManager.class, "16")) {
        if (isMainProcess) {
          CloudIdStorage.saveCloudDeviceId(AppContextHolder.DEVICE_ID, AppContextHolder.CLOUD_ID_TAG);
          String randomId = AppContextHolder.RANDOM_DEVICE_ID;
          if (!PatchProxy.applyVoidOneRefs(randomId, null, CloudIdStorage.class, "13") && !StringUtils.isEmpty(randomId)) {
            // The random id is stored without its 8-character "ANDROID_" prefix; for example,
            // "ANDROID_x1" is written as "x1".
            String storedRandomId = randomId.startsWith("ANDROID_") ? randomId.substring(8) : randomId;
            EditorCommitter.commit(JsonUtil.getSharedPreferences("gifshow", Context.MODE_PRIVATE).edit().putString("random_android_id", storedRandomId));
          }
          // Passing false sets the domain hash only if none exists yet.
          refreshKwaiDomain(false);
        } else {
          // Other processes do not persist. They add a callback to the same bridge callbacks list
          // the content observer was given, and only if that list is non-null.
          CloudIdCallback cloudIdCallback = new CloudIdCallback(isNormalDevice);
          if (!PatchProxy.applyVoidOneRefs(cloudIdCallback, null, CloudApi.class, "24")) {
            DfpBridgeManager callbackManager = DfpBridgeManager.getInstance();
            if (!PatchProxy.applyVoidOneRefs(cloudIdCallback, callbackManager, DfpBridgeManager.class, "3")) {
              List<DfpBridgeCallBack> callbacks = callbackManager.callbacks;
              if (callbacks != null) {
                callbacks.add(cloudIdCallback);
              }
            }
          }
        }
      }
      logAppEnv(isMainProcess, privacyAgreed, isNormalDevice);
    }

    // Runs even when patch "3" skipped resolution, so the PRE_ fields start equal to the current
    // id and tag.
    AppContextHolder.PRE_CLOUD_ID_TAG = AppContextHolder.CLOUD_ID_TAG;
    AppContextHolder.PRE_DEVICE_ID = AppContextHolder.DEVICE_ID;
    // CloudApi setup and the remote id request happen only in the main process.
    if (SystemUtil.isInMainProcess(AppContextHolder.APP_CONTEXT)) {
      if (isComplianceDisabled()) {
        Logger2.getInstance().log("CloudUtil", "xiaomi channel ComplianceMode");
        CloudApi.enterComplianceMode();
      }
      boolean privacyAgreed = SystemCompliance.isPrivacyAgreed();
      CloudApi.cloudEnv = AppEnvConfig.CLOUD_ENV;
      // The id, tag and random id are passed as method references, so CloudApi can read them when
      // it needs them rather than only at this call.
      CloudApi.init(context, AppContextHolder.APP_KEY, CloudIdStorage::provideDeviceId, CloudIdStorage::provideCloudIdTag, CloudIdStorage::provideRandomDeviceId, AppContextHolder.RANDOM_DEVICE_ID, privacyAgreed);
      ResponseDidCallback responseDidCallback = new ResponseDidCallback() {
        @Override
        public void report(String key, String value) {
          if (PatchProxy.applyVoidTwoRefs(key, value, this, getClass(), "3")) {
            return;
          }
          JsonObject jsonObject = new JsonObject();
          jsonObject.addProperty("yunfama_report_" + key, value);
          jsonObject.addProperty("event_timestamp", System.currentTimeMillis());
          Logger2.getInstance().log("CloudUtil", "yunfama_report_" + key + "; value = " + value);
        }

        @Override
        public void onError(int errorCode, String errorMessage) {
          if (PatchProxy.applyVoidIntObject(getClass(), "2", this, errorCode, errorMessage)) {
            return;
          }
          // Logs the error alongside the ids in effect when it arrived.
          Logger2.getInstance().log("CloudUtil", "onError, errorCode = " + errorCode + " errorMessage = " + errorMessage + "; AppContextHolder.DEVICE_ID = " + AppContextHolder.DEVICE_ID + "; AppContextHolder.CLOUD_ID_TAG = " + AppContextHolder.CLOUD_ID_TAG + "; AppContextHolder.O_DID=" + AppContextHolder.O_DID);
          JsonObject jsonObject = new JsonObject();
          jsonObject.addProperty("yunfama_onerror_errorCode", errorCode);
          jsonObject.addProperty("yunfama_onerror_errorMessage", errorMessage);
          jsonObject.addProperty("event_timestamp", System.currentTimeMillis());
        }

        @Override
        public void onGetDid(String hgid, int didTag, String type) {
          if (PatchProxy.applyVoidObjectIntObject(getClass(), "1", this, hgid, didTag, type)) {
            return;
          }
          Logger2.getInstance().log("CloudUtil", "onGetDid, hgid = " + hgid + "; didtag = " + didTag + "; type = " + type);
          // PRE_DEVICE_ID is copied before DEVICE_ID changes so that it holds the id being
          // replaced.
          AppContextHolder.PRE_DEVICE_ID = AppContextHolder.DEVICE_ID;
          Logger2.getInstance().log("CloudUtil", "onGetDid 刷新前 AppContextHolder.DEVICE_ID = " + AppContextHolder.DEVICE_ID + "; AppContextHolder.PRE_DEVICE_ID=" + AppContextHolder.PRE_DEVICE_ID + "; AppContextHolder.CLOUD_ID_TAG = " + AppContextHolder.CLOUD_ID_TAG + "; AppContextHolder.O_DID = " + AppContextHolder.O_DID);
          // DEVICE_ID must not be null here, since equals is called on it. For example, "a"
          // against hgid "b" gives true.
          final boolean userChanged = !AppContextHolder.DEVICE_ID.equals(hgid);
          AppContextHolder.DEVICE_ID = hgid;
          AppContextHolder.PRE_CLOUD_ID_TAG = AppContextHolder.CLOUD_ID_TAG;
          // The old tag moves to PRE_CLOUD_ID_TAG before the new one is stored, mirroring the id
          // handling above.
          AppContextHolder.CLOUD_ID_TAG = didTag;
          CloudIdStorage.saveCloudDeviceId(hgid, didTag);
          Logger2.getInstance().log("CloudUtil", "onGetDid 刷新后 AppContextHolder.DEVICE_ID = " + AppContextHolder.DEVICE_ID + "; AppContextHolder.PRE_DEVICE_ID=" + AppContextHolder.PRE_DEVICE_ID + "; AppContextHolder.CLOUD_ID_TAG = " + AppContextHolder.CLOUD_ID_TAG + "; AppContextHolder.O_DID = " + AppContextHolder.O_DID);

          // Recomputes the domain hash only when the id actually changed, or when none was set
          // before.
          refreshKwaiDomain(userChanged);

          if (!PatchProxy.applyVoidOneRefs(type, null, CloudDeviceIdManager.class, "6")) {
            // Sent off the callback thread; the lambda captures type for rpcType.
            AsyncExecutor.submit(() -> sendIdMappingData(type));
          }

          // Only a real id change reschedules CloudInitTask through InitScheduler.
          if (userChanged) {
            Logger2.getInstance().log("CloudUtil", "CloudUtil Refresh Api!");

            if (!PatchProxy.applyVoidOneRefs(type, null, CloudDeviceIdManager.class, "8")) {
              if (!PatchProxy.applyVoidOneRefs(type, null, CloudDeviceIdManager.class, "9") && !StringUtils.isEmpty(type)) {
                ParamsBuilder paramsBuilder = ParamsBuilder.newBuilder();
                paramsBuilder.put("rpc_type", CloudApi.getRpcType(type));
                paramsBuilder.build();
              }
              InitScheduler.schedule(CloudInitTask.INSTANCE);
            }
          }

          JsonObject jsonObject = new JsonObject();
          jsonObject.addProperty("hgid", hgid);
          jsonObject.addProperty("didTag", didTag);
          jsonObject.addProperty("type", type);
          jsonObject.addProperty("event_timestamp", System.currentTimeMillis());

          // Builds a mapping event from the fields just updated, so preDeviceId and preDidTag hold
          // the replaced values.
          if (!PatchProxy.applyVoidOneRefs(type, null, CloudDeviceIdManager.class, "7")) {
            Logger2.getInstance().log("CloudUtil", "cloud reportDeviceIdMappingEvent");

            ClientStat.DeviceIdMappingEvent deviceIdMappingEvent = new ClientStat.DeviceIdMappingEvent();
            deviceIdMappingEvent.randomDeviceId = AppContextHolder.RANDOM_DEVICE_ID;
            deviceIdMappingEvent.deviceId = AppContextHolder.DEVICE_ID;
            deviceIdMappingEvent.oldDeviceId = AppContextHolder.O_DID;
            deviceIdMappingEvent.didTag = String.valueOf(AppContextHolder.CLOUD_ID_TAG);
            deviceIdMappingEvent.preDeviceId = AppContextHolder.PRE_DEVICE_ID;
            deviceIdMappingEvent.preDidTag = String.valueOf(AppContextHolder.PRE_CLOUD_ID_TAG);
            // The rpc type code is filled only for a non-empty type.
            if (!StringUtils.isEmpty(type)) {
              deviceIdMappingEvent.deviceMappingRpcType = CloudApi.getRpcTypeCode(type);
            }
            ClientStat.StatPackage statPackage = new ClientStat.StatPackage();
            statPackage.deviceMappingEvent = deviceIdMappingEvent;
            Logger2.getInstance().log("CloudUtil", "reportDeviceIdMappingEvent " + statPackage.deviceMappingEvent);
          }
        }
      };
      // Queues a DidRequestTask on TaskExecutor with this callback. If submission throws, the
      // callback gets onError(-2, stack trace), and the error is rethrown only when rethrowErrors
      // is set.
      if (!PatchProxy.applyVoidOneRefs(responseDidCallback, null, CloudApi.class, "16")) {
        DfpSession dfpSession = DfpSession.getInstance();
        if (!PatchProxy.applyVoidOneRefs(responseDidCallback, dfpSession, DfpSession.class, "10")) {
          try {
            TaskExecutor.getInstance().execute(new DidRequestTask(dfpSession, responseDidCallback));
          } catch (Throwable e) {
            responseDidCallback.onError(-2, DfpUtils.getStackTraceString(e));
            if (dfpSession.rethrowErrors) {
              throw e;
            }
          }
        }
      }
    }
  }

  /**
   * initDeviceId passes its privacyAgreed value as isNormalRom. Logs the status line, then the
   * current id, tag, random id and old id.
   */
  public static void logAppEnv(boolean isMainProcess, boolean isNormalRom, boolean isNormalDevice) {
    if (!PatchProxy.isSupport(CloudDeviceIdManager.class) || !PatchProxy.applyVoidThreeRefs(Boolean.valueOf(isMainProcess), Boolean.valueOf(isNormalRom), Boolean.valueOf(isNormalDevice), null, CloudDeviceIdManager.class, "12")) {
      logProcessStatus(isMainProcess, isNormalRom, isNormalDevice);
      Logger2.getInstance().log("CloudUtil", "AppContextHolder.DEVICE_ID=" + AppContextHolder.DEVICE_ID + " AppContextHolder.CLOUD_ID_TAG=" + AppContextHolder.CLOUD_ID_TAG + " AppContextHolder.RANDOM_DEVICE_ID=" + AppContextHolder.RANDOM_DEVICE_ID + " AppContextHolder.O_DID=" + AppContextHolder.O_DID);
    }
  }

  /**
   * Logs one line naming main or sub process, privacy terms agreed or not, and normal or clone
   * device.
   */
  public static void logProcessStatus(boolean isMainProcess, boolean isNormalRom, boolean isNormalDevice) {
    if (!PatchProxy.isSupport(CloudDeviceIdManager.class) || !PatchProxy.applyVoidThreeRefs(Boolean.valueOf(isMainProcess), Boolean.valueOf(isNormalRom), Boolean.valueOf(isNormalDevice), null, CloudDeviceIdManager.class, "11")) {
      Logger2.getInstance().log("CloudUtil", "进程：" + (isMainProcess ? "主进程" : "子进程") + ", " + (isNormalRom ? "同意隐私条款" : "不同意隐私条款") + ", " + (isNormalDevice ? "正常设备" : "克隆设备"));
    }
  }

  /**
   * Mutable pair; initDeviceId overwrites its fields in place while choosing a fallback.
   */
  public static class DeviceIdInfo {
    public String deviceId;
    public int cloudIdTag;

    public DeviceIdInfo(String deviceId, int cloudIdTag) {
      if (PatchProxy.applyVoidObjectInt(DeviceIdInfo.class, "1", this, deviceId, cloudIdTag)) {
        return;
      }
      this.deviceId = deviceId;
      this.cloudIdTag = cloudIdTag;
    }
  }
}
