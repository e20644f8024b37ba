/*
 * Declares the general-purpose calls that ToolModuleHelper names "tool": feature probing, A/B and
 * switch data, common parameters, key-value storage, page navigation, app launching, signing,
 * scanning, shortcuts and logging dimensions. Methods returning a model answer directly, and those
 * taking a ResultCallback report through it. Several also take an unmarked BridgeContext, Context
 * or Activity next to the named arguments. Storage comes in two parallel families, the
 * LocalStorage calls and the WebLocalStorage calls, each taking namespace, key and type.
 */
package app.hybrid.bridge;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import bridgeannotation.BridgeParam;
import bridgeannotation.BridgeMethod;
import app.bridge6.Bridge;
import app.bridge6.ResultCallback;
import app.bridge13.BridgeContext;

import app.hybrid.bridge.model.AbTestInfo;
import app.hybrid.bridge.model.ChildLockStatus;
import app.hybrid.bridge.model.CityInfo;
import app.hybrid.bridge.model.ClientLogInfo;
import app.hybrid.bridge.model.CommonParams;
import app.hybrid.bridge.model.HostInfo;
import app.hybrid.bridge.model.KeyParamResult;
import app.hybrid.bridge.model.KswitchData;
import app.hybrid.bridge.model.KswitchParams;
import app.hybrid.bridge.model.NavigateBackParams;
import app.hybrid.bridge.model.RubasDimension;
import app.hybrid.bridge.model.RubasEvent;
import app.hybrid.bridge.model.ScanCodeParams;
import app.hybrid.bridge.model.ScanCodeResult;
import app.hybrid.bridge.model.SecAtlasSignParams;
import app.hybrid.bridge.model.SecAtlasSignResult;
import bridgemodel.ShortcutParams;
import app.hybrid.exptag.ExpTagTransList;

public interface ToolBridge extends Bridge {
  /**
   * Takes a namespace and name pair and answers with a plain Object through the callback.
   */
  @BridgeMethod("canIUse")
  void canIUse(BridgeContext bridgeContext, @BridgeParam("namespace") String namespace, @BridgeParam("name") String name, ResultCallback<Object> resultCallback);

  @BridgeMethod("getABTestInfo")
  void getABTestInfo(@BridgeParam("key") String key, @BridgeParam("type") String type, ResultCallback<AbTestInfo> resultCallback);

  @BridgeMethod("getAllCommonParams")
  CommonParams getAllCommonParams();

  @BridgeMethod("getApiList")
  void getApiList(BridgeContext bridgeContext, ResultCallback<Object> resultCallback);

  /**
   * Both stid calls return a String under their own returnKey; the snapshot variant takes page and
   * logExtraName, while the data variant takes nothing.
   */
  @BridgeMethod(returnKey = "stidDataInfo", value = "getCurrentStidDataInfo")
  String getCurrentStidDataInfo();

  @BridgeMethod(returnKey = "stidInfo", value = "getCurrentStidSnapInfo")
  String getCurrentStidSnapInfo(@BridgeParam("page") String page, @BridgeParam("logExtraName") String logExtraName);

  @BridgeMethod("getCityInfoByCode")
  void getCityInfoByCode(@BridgeParam("cityCode") String cityCode, ResultCallback<CityInfo> resultCallback);

  @BridgeMethod("getKswitchData")
  void getKswitchData(@BridgeParam KswitchParams kswitchParams, ResultCallback<Object> resultCallback);

  @BridgeMethod("getKswitchDataSync")
  KswitchData getKswitchDataSync(@BridgeParam KswitchParams kswitchParams);

  @BridgeMethod("isChildLockEnable")
  ChildLockStatus isChildLockEnable();

  @BridgeMethod("launchApp")
  void launchApp(Context context, @BridgeParam("scheme") String scheme, @BridgeParam("identifier") String identifier, @BridgeParam("packageName") String packageName, ResultCallback<Object> resultCallback);

  /**
   * Unlike PageBridge.loadUrlOnNewPage under the same annotation value, this one adds a
   * cancelExitAnim flag.
   */
  @BridgeMethod("loadUrlOnNewPage")
  void loadUrlOnNewPage(BridgeContext bridgeContext, @BridgeParam("url") String url, @BridgeParam("leftTopBtnType") String leftTopBtnType, @BridgeParam("cancelExitAnim") boolean cancelExitAnim);

  @BridgeMethod("getHost")
  HostInfo getHost(@BridgeParam("businessName") String businessName);

  @Override // app.bridge6.Bridge
  @NonNull
  String moduleName();

  @BridgeMethod("getParamWithKey")
  KeyParamResult getParamWithKey(@BridgeParam("key") String key);

  /**
   * Returns the host String under returnKey host for the given hostGroupType; getHost, by
   * contrast, returns a HostInfo model for a businessName.
   */
  @BridgeMethod(returnKey = "host", value = "getCdnHost")
  String getCdnHost(@BridgeParam("hostGroupType") String hostGroupType);

  @BridgeMethod("getExpTagTransList")
  void getExpTagTransList(ResultCallback<ExpTagTransList> resultCallback);

  @BridgeMethod("removeLocalStorage")
  void removeLocalStorage(@NonNull BridgeContext bridgeContext, @BridgeParam("namespace") String namespace, @BridgeParam("key") String key, @BridgeParam("type") String type, @BridgeParam("removeAllKey") boolean removeAllKey, @NonNull ResultCallback<Object> resultCallback);

  @BridgeMethod("setWebLocalStorage")
  void setWebLocalStorage(@NonNull BridgeContext bridgeContext, @BridgeParam("namespace") String namespace, @BridgeParam("key") String key, @BridgeParam("value") String value, @BridgeParam("type") String type, @NonNull ResultCallback<Object> resultCallback);

  /**
   * markTopPageAsTarget and unMarkTopPageAsTarget take no arguments and give no result, so any
   * state they change is held by the implementation.
   */
  @BridgeMethod("markTopPageAsTarget")
  void markTopPageAsTarget();

  @BridgeMethod("removeWebLocalStorage")
  void removeWebLocalStorage(@NonNull BridgeContext bridgeContext, @BridgeParam("namespace") String namespace, @BridgeParam("key") String key, @BridgeParam("type") String type, @BridgeParam("removeAllKey") boolean removeAllKey, @NonNull ResultCallback<Object> resultCallback);

  @BridgeMethod("unMarkTopPageAsTarget")
  void unMarkTopPageAsTarget();

  @BridgeMethod("getWebLocalStorage")
  void getWebLocalStorage(@NonNull BridgeContext bridgeContext, @BridgeParam("namespace") String namespace, @BridgeParam("key") String key, @BridgeParam("type") String type, @NonNull ResultCallback<Object> resultCallback);

  @BridgeMethod("getStartUpData")
  void getStartUpData(@BridgeParam KswitchParams kswitchParams, ResultCallback<Object> resultCallback);

  @BridgeMethod("secAtlasSign3")
  void secAtlasSign3(@BridgeParam SecAtlasSignParams secAtlasSignParams, ResultCallback<SecAtlasSignResult> resultCallback);

  @BridgeMethod("setLocalStorage")
  void setLocalStorage(BridgeContext bridgeContext, @BridgeParam("namespace") String namespace, @BridgeParam("key") String key, @BridgeParam("value") String value, @BridgeParam("type") String type, ResultCallback<Object> resultCallback);

  @BridgeMethod("startAppSystemSettings")
  void startAppSystemSettings(Context context, ResultCallback<Object> resultCallback);

  @BridgeMethod("publishRubas")
  void publishRubas(BridgeContext bridgeContext, @BridgeParam RubasEvent rubasEvent, ResultCallback<Object> resultCallback);

  /**
   * setClientLogCurrentUrl answers with a ClientLogInfo through the callback, while
   * getClientLogInfo returns one directly.
   */
  @BridgeMethod("setClientLogCurrentUrl")
  void setClientLogCurrentUrl(@BridgeParam ClientLogInfo clientLogInfo, ResultCallback<ClientLogInfo> resultCallback);

  @BridgeMethod("getClientLogInfo")
  ClientLogInfo getClientLogInfo();

  @BridgeMethod("addShortcut")
  void addShortcut(Activity activity, @BridgeParam ShortcutParams shortcutParams, ResultCallback<Object> resultCallback);

  @BridgeMethod("scanCode")
  void scanCode(@NonNull Activity activity, @BridgeParam ScanCodeParams scanCodeParams, ResultCallback<ScanCodeResult> resultCallback);

  /**
   * publishRubas, setRubasDimension and setRubasDimensionBatch each take a BridgeContext and an
   * unnamed model. The two dimension calls share the RubasDimension type, so the batch form
   * differs only by its annotation value.
   */
  @BridgeMethod("setRubasDimension")
  void setRubasDimension(BridgeContext bridgeContext, @BridgeParam RubasDimension rubasDimension, ResultCallback<Object> resultCallback);

  @BridgeMethod("setRubasDimensionBatch")
  void setRubasDimensionBatch(BridgeContext bridgeContext, @BridgeParam RubasDimension rubasDimension, ResultCallback<Object> resultCallback);

  @BridgeMethod("navigateBack")
  void navigateBack(Context context, @BridgeParam NavigateBackParams navigateBackParams, ResultCallback<Object> resultCallback);

  @BridgeMethod("getLocalStorage")
  void getLocalStorage(BridgeContext bridgeContext, @BridgeParam("namespace") String namespace, @BridgeParam("key") String key, @BridgeParam("type") String type, @NonNull ResultCallback<Object> resultCallback);
}
