/*
 * Declares the device and system calls that SystemModuleHelper names "system": app and device
 * info, network type, server time, location and push permissions, downloads and APK install,
 * settings pages and shake detection. Queries with a single scalar answer return it directly and
 * set a returnKey in their annotation. Others, such as location requests and downloads, take a
 * ResultCallback instead. Several annotation values differ from the Java method names, for example
 * gete2 for getE2Data.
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

import com.kwai.feature.api.platform.bridge.beans.JsDownloadParams;

import app.hybrid.bridge.model.AppInfo;
import app.hybrid.bridge.model.BooleanResult;
import app.hybrid.bridge.model.E2Data;
import app.hybrid.bridge.model.LocationResult;
import app.hybrid.bridge.model.NetworkTypeInfo;
import app.hybrid.bridge.model.SystemDeviceInfo;
import app.hybrid.bridge.model.ThirdPartyAppParams;
import app.hybrid.degrade.DegradeResult;

public interface SystemBridge extends Bridge {
  @BridgeMethod(notifySuccess = true, value = "collapseKeyboard")
  void collapseKeyboard(Activity activity);

  @BridgeMethod("download")
  void download(BridgeContext bridgeContext, Activity activity, @BridgeParam JsDownloadParams jsDownloadParams, ResultCallback<Object> resultCallback);

  @BridgeMethod("downloadProgress")
  void downloadProgress(@BridgeParam JsDownloadParams jsDownloadParams, ResultCallback<Object> resultCallback);

  /**
   * The annotation value spells APP in capitals, while the method name is downloadThirdPartyApp.
   */
  @BridgeMethod("downloadThirdPartyAPP")
  void downloadThirdPartyApp(Activity activity, @BridgeParam ThirdPartyAppParams thirdPartyAppParams, ResultCallback<Object> resultCallback);

  @BridgeMethod("getAppInfo")
  AppInfo getAppInfo(Context context);

  /**
   * Uses the same returnKey hasPermission as getSystemLocationPermission and
   * getLocationPermission. The two biz-keyed variants take a business string, while the system one
   * takes a Context instead.
   */
  @BridgeMethod(returnKey = "hasPermission", value = "getUserLocationPermission")
  boolean getUserLocationPermission(@BridgeParam("biz") String biz);

  @BridgeMethod("getDeviceInfo")
  SystemDeviceInfo getDeviceInfo(Context context);

  @BridgeMethod("gete2")
  void getE2Data(ResultCallback<E2Data> resultCallback);

  @BridgeMethod(returnKey = "isGPSOpen", value = "getIsGPSOpen")
  boolean getIsGPSOpen();

  @BridgeMethod(returnKey = "height", value = "getNavigationBarHeight")
  int getNavigationBarHeight(Context context);

  @BridgeMethod("getLocationCityInfo")
  void getLocationCityInfo(@BridgeParam("biz") String biz, ResultCallback<LocationResult> resultCallback);

  /**
   * Registered as installedAppVersion rather than getInstalledAppVersion; identifier is its only
   * named argument.
   */
  @BridgeMethod("installedAppVersion")
  void getInstalledAppVersion(Activity activity, @BridgeParam("identifier") String identifier, ResultCallback<Object> resultCallback);

  @BridgeMethod("getNetworkType")
  NetworkTypeInfo getNetworkType(Context context);

  @BridgeMethod(returnKey = "serverTimeStamp", value = "getServerTime")
  long getServerTime();

  /**
   * deviceIsLandscape and isPad deliver a BooleanResult through the callback, instead of returning
   * a boolean as getIsGPSOpen does.
   */
  @BridgeMethod("deviceIsLandscape")
  void isDeviceLandscape(ResultCallback<BooleanResult> resultCallback);

  @BridgeMethod("isPad")
  void isPad(ResultCallback<BooleanResult> resultCallback);

  @BridgeMethod(returnKey = "shown", value = "isBottomNavigationBarShown")
  boolean isBottomNavigationBarShown(Context context, @BridgeParam("needDefCheck") boolean needDefCheck);

  @BridgeMethod("openPushPermission")
  void openPushPermission(Activity activity, ResultCallback<Object> resultCallback);

  @BridgeMethod("openSettingNotification")
  void openSettingNotification(Activity activity, ResultCallback<Object> resultCallback);

  @BridgeMethod(returnKey = "hasPermission", value = "getSystemLocationPermission")
  boolean getSystemLocationPermission(Context context);

  /**
   * Takes biz, statKey, alertScene and updateLocationScene as requestLocation does, but has no
   * title, content, useInterval or force parameters.
   */
  @BridgeMethod("requestLocationWithoutCustomDialog")
  void requestLocationWithoutCustomDialog(Context context, @BridgeParam("biz") String biz, @BridgeParam("statKey") String statKey, @BridgeParam("alertScene") String alertScene, @BridgeParam("updateLocationScene") String updateLocationScene, ResultCallback<LocationResult> resultCallback);

  @BridgeMethod(returnKey = "hasPermission", value = "getLocationPermission")
  boolean getLocationPermission(@BridgeParam("biz") String biz);

  @BridgeMethod("installApk")
  void installApk(@BridgeParam JsDownloadParams jsDownloadParams);

  @BridgeMethod(returnKey = "inCoolDownTime", value = "isUserLocationInCoolDownTime")
  boolean isUserLocationInCoolDownTime(@BridgeParam("biz") String biz);

  @Override
  String moduleName();

  @BridgeMethod("needDegrade")
  DegradeResult needDegrade(@BridgeParam String key);

  @BridgeMethod("openSystemSettingPage")
  void openSystemSettingPage(@NonNull Activity activity, ResultCallback<Object> resultCallback);

  @BridgeMethod(returnKey = "permitted", value = "getPushPermission")
  boolean getPushPermission(Context context);

  @BridgeMethod("shakeDetection")
  void registerShakeDetection(BridgeContext bridgeContext, @BridgeParam("register") boolean register);

  /**
   * The widest location call. Besides the biz and scene strings it takes a dialog title and
   * content plus the useInterval and force flags, and delivers a LocationResult through the
   * callback.
   */
  @BridgeMethod("requestLocation")
  void requestLocation(Context context, @BridgeParam("biz") String biz, @BridgeParam("title") String title, @BridgeParam("content") String content, @BridgeParam("useInterval") boolean useInterval, @BridgeParam("statKey") String statKey, @BridgeParam("alertScene") String alertScene, @BridgeParam("updateLocationScene") String updateLocationScene, @BridgeParam("force") boolean force, ResultCallback<LocationResult> resultCallback);
}
