package app.hybrid.bridge;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import bridgeannotation.BridgeParam;
import app.bridge.annotation.Impl;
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
import app.hybrid.bridge.model.ShortcutParams;
import app.hybrid.exptag.ExpTagTransList;

public interface ToolBridge extends Bridge {
  /**
   * canIUse and getApiList both need the BridgeContext.
   */
  @Impl("canIUse")
  void canIUse(BridgeContext bridgeContext, @BridgeParam("namespace") String namespace, @BridgeParam("name") String name, ResultCallback<Object> resultCallback);

  @Impl("getABTestInfo")
  void getABTestInfo(@BridgeParam("key") String key, @BridgeParam("type") String type, ResultCallback<AbTestInfo> resultCallback);

  @Impl("getAllCommonParams")
  CommonParams getAllCommonParams();

  @Impl("getApiList")
  void getApiList(BridgeContext bridgeContext, ResultCallback<Object> resultCallback);

  /**
   * Returned under "stidDataInfo"; the snap variant below uses "stidInfo" and needs page and
   * logExtraName.
   */
  @Impl(returnKey = "stidDataInfo", value = "getCurrentStidDataInfo")
  String getCurrentStidDataInfo();

  @Impl(returnKey = "stidInfo", value = "getCurrentStidSnapInfo")
  String getCurrentStidSnapInfo(@BridgeParam("page") String page, @BridgeParam("logExtraName") String logExtraName);

  @Impl("getCityInfoByCode")
  void getCityInfoByCode(@BridgeParam("cityCode") String cityCode, ResultCallback<CityInfo> resultCallback);

  @Impl("getKswitchData")
  void getKswitchData(@BridgeParam KswitchParams kswitchParams, ResultCallback<Object> resultCallback);

  /**
   * Synchronous twin of getKswitchData: it returns KswitchData directly instead of an Object
   * callback.
   */
  @Impl("getKswitchDataSync")
  KswitchData getKswitchDataSync(@BridgeParam KswitchParams kswitchParams);

  @Impl("isChildLockEnable")
  ChildLockStatus isChildLockEnable();

  @Impl("launchApp")
  void launchApp(Context context, @BridgeParam("scheme") String scheme, @BridgeParam("identifier") String identifier, @BridgeParam("packageName") String packageName, ResultCallback<Object> resultCallback);

  /**
   * Shares the bridge name loadUrlOnNewPage with PageBridge; this one also carries cancelExitAnim.
   */
  @Impl("loadUrlOnNewPage")
  void loadUrlOnNewPage(BridgeContext bridgeContext, @BridgeParam("url") String url, @BridgeParam("leftTopBtnType") String leftTopBtnType, @BridgeParam("cancelExitAnim") boolean cancelExitAnim);

  @Impl("getHost")
  HostInfo getHost(@BridgeParam("businessName") String businessName);

  @Override // app.bridge6.Bridge
  @NonNull
  String moduleName();

  @Impl("getParamWithKey")
  KeyParamResult getParamWithKey(@BridgeParam("key") String key);

  @Impl(returnKey = "host", value = "getCdnHost")
  String getCdnHost(@BridgeParam("hostGroupType") String hostGroupType);

  @Impl("getExpTagTransList")
  void getExpTagTransList(ResultCallback<ExpTagTransList> resultCallback);

  /**
   * Same signature as removeWebLocalStorage; only the bridge name differs.
   */
  @Impl("removeLocalStorage")
  void removeLocalStorage(@NonNull BridgeContext bridgeContext, @BridgeParam("namespace") String namespace, @BridgeParam("key") String key, @BridgeParam("type") String type, @BridgeParam("removeAllKey") boolean removeAllKey, @NonNull ResultCallback<Object> resultCallback);

  @Impl("setWebLocalStorage")
  void setWebLocalStorage(@NonNull BridgeContext bridgeContext, @BridgeParam("namespace") String namespace, @BridgeParam("key") String key, @BridgeParam("value") String value, @BridgeParam("type") String type, @NonNull ResultCallback<Object> resultCallback);

  /**
   * Paired with unMarkTopPageAsTarget; neither takes params or returns a value.
   */
  @Impl("markTopPageAsTarget")
  void markTopPageAsTarget();

  @Impl("removeWebLocalStorage")
  void removeWebLocalStorage(@NonNull BridgeContext bridgeContext, @BridgeParam("namespace") String namespace, @BridgeParam("key") String key, @BridgeParam("type") String type, @BridgeParam("removeAllKey") boolean removeAllKey, @NonNull ResultCallback<Object> resultCallback);

  @Impl("unMarkTopPageAsTarget")
  void unMarkTopPageAsTarget();

  @Impl("getWebLocalStorage")
  void getWebLocalStorage(@NonNull BridgeContext bridgeContext, @BridgeParam("namespace") String namespace, @BridgeParam("key") String key, @BridgeParam("type") String type, @NonNull ResultCallback<Object> resultCallback);

  /**
   * Takes the same KswitchParams type as the Kswitch calls.
   */
  @Impl("getStartUpData")
  void getStartUpData(@BridgeParam KswitchParams kswitchParams, ResultCallback<Object> resultCallback);

  @Impl("secAtlasSign3")
  void secAtlasSign3(@BridgeParam SecAtlasSignParams secAtlasSignParams, ResultCallback<SecAtlasSignResult> resultCallback);

  @Impl("setLocalStorage")
  void setLocalStorage(BridgeContext bridgeContext, @BridgeParam("namespace") String namespace, @BridgeParam("key") String key, @BridgeParam("value") String value, @BridgeParam("type") String type, ResultCallback<Object> resultCallback);

  @Impl("startAppSystemSettings")
  void startAppSystemSettings(Context context, ResultCallback<Object> resultCallback);

  @Impl("publishRubas")
  void publishRubas(BridgeContext bridgeContext, @BridgeParam RubasEvent rubasEvent, ResultCallback<Object> resultCallback);

  @Impl("setClientLogCurrentUrl")
  void setClientLogCurrentUrl(@BridgeParam ClientLogInfo clientLogInfo, ResultCallback<ClientLogInfo> resultCallback);

  @Impl("getClientLogInfo")
  ClientLogInfo getClientLogInfo();

  @Impl("addShortcut")
  void addShortcut(Activity activity, @BridgeParam ShortcutParams shortcutParams, ResultCallback<Object> resultCallback);

  @Impl("scanCode")
  void scanCode(@NonNull Activity activity, @BridgeParam ScanCodeParams scanCodeParams, ResultCallback<ScanCodeResult> resultCallback);

  /**
   * The batch variant below takes the same single RubasDimension type, not a list.
   */
  @Impl("setRubasDimension")
  void setRubasDimension(BridgeContext bridgeContext, @BridgeParam RubasDimension rubasDimension, ResultCallback<Object> resultCallback);

  @Impl("setRubasDimensionBatch")
  void setRubasDimensionBatch(BridgeContext bridgeContext, @BridgeParam RubasDimension rubasDimension, ResultCallback<Object> resultCallback);

  @Impl("navigateBack")
  void navigateBack(Context context, @BridgeParam NavigateBackParams navigateBackParams, ResultCallback<Object> resultCallback);

  @Impl("getLocalStorage")
  void getLocalStorage(BridgeContext bridgeContext, @BridgeParam("namespace") String namespace, @BridgeParam("key") String key, @BridgeParam("type") String type, @NonNull ResultCallback<Object> resultCallback);
}
