package com.kwai.bridge.common;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationManagerCompat;

import com.google.gson.Gson;
import com.kuaishou.gifshow.network.degrade.RequestTiming;
import com.kwai.bridge.BridgeCenter;
import com.kwai.bridge.exception.BridgeInvokeException;
import com.kwai.feature.api.platform.bridge.beans.JsDownloadParams;
import com.kwai.sdk.privacy.interceptors.PrivacyPackageManager;

import java.util.HashMap;
import java.util.Map;

import app.base2.NavigationBarUtils;
import app.base2.OrientationUtil;
import app.bridge13.BridgeContext;
import app.bridge6.ResultCallback;
import app.eventindex.AppVersionInfo;
import app.hybrid.bridge.PageBridge;
import app.hybrid.bridge.SystemBridge;
import app.hybrid.bridge.SystemModuleHelper;
import app.hybrid.bridge.model.AppInfo;
import app.hybrid.bridge.model.BooleanResult;
import app.hybrid.bridge.model.E2Data;
import app.hybrid.bridge.model.LocationResult;
import app.hybrid.bridge.model.NetworkTypeInfo;
import app.hybrid.bridge.model.SystemDeviceInfo;
import app.hybrid.bridge.model.ThirdPartyAppParams;
import app.hybrid.degrade.DegradeResult;
import app.ntp.sync.ServerTime;
import app.permission2.PermissionRequester;
import app.platform.bridge.DownloadErrorConsumer;
import app.platform.bridge.DownloadResultConsumer;
import app.platform.bridge.ShakeListener;
import app.privacy.guard.PermissionUtils;
import app.social.SocialDialogRecord;
import app.usage.AppInfoProvider;
import app.velvara.AppEnvironment2;
import appcontext.AppContextHolder;
import device.DeviceTypeUtil;
import events.EventSink;
import expconfig.ExpConfigChangeListener;
import host.bridge.LocationInfo;
import location.LocationCallback;
import location.LocationHelper;
import location.LocationRequestParam;
import location.LocationRequester;
import matrix.wake.MatrixConfig;
import permission.PermissionResult;
import plugin3.ServiceLocator;
import scheduler.AppSchedulers;
import shake.ShakeDetector;
import util.ViewUtils;

/** The "system" module of the pages' bridge: the app, device, location, notification, download and shake calls. */
public class JsBridgeImpl implements SystemBridge {
    public static final int CODE_DOWNLOAD_FAILED = 412;
    // The bridge's own error for a call it cannot answer.
    public static final int CODE_FAILED = 125002;

    // The downloads the pages started, by url.
    private final Map<String, Long> downloads = new HashMap<>();
    private ShakeDetector shakeDetector;

    public void startDownload(BridgeContext bridgeContext, Activity activity, JsDownloadParams params, ResultCallback callback) {
        if (params.url == null || params.url.isEmpty()) {
            notifyDownloadFailed(callback, params, "empty download url");
            return;
        }
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(params.url));
        String fileName = params.fileName != null && !params.fileName.isEmpty() ? params.fileName : Uri.parse(params.url).getLastPathSegment();
        if (fileName == null) {
            notifyDownloadFailed(callback, params, "no file name for " + params.url);
            return;
        }
        request.setDestinationInExternalFilesDir(activity, Environment.DIRECTORY_DOWNLOADS, fileName);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        long id = ((DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
        downloads.put(params.url, id);
        if (callback != null) {
            callback.onSuccess(id);
        }
    }

    public void notifyDownloadFailed(ResultCallback callback, JsDownloadParams params, String message) {
        if (callback != null) {
            callback.onError(CODE_DOWNLOAD_FAILED, message, null);
        }
    }

    @Override
    public String moduleName() {
        return SystemModuleHelper.moduleName(this);
    }

    @Override
    public void collapseKeyboard(Activity activity) {
        ViewUtils.hideSoftInput(activity);
    }

    @Override
    public void download(BridgeContext bridgeContext, Activity activity, JsDownloadParams jsDownloadParams, ResultCallback<Object> resultCallback) {
        new PermissionRequester().requestPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .map(permission -> new PermissionResult(permission.name, permission.granted))
                .observeOn(AppSchedulers.MAIN)
                .subscribe(new DownloadResultConsumer(this, jsDownloadParams, bridgeContext, activity, resultCallback),
                        new DownloadErrorConsumer(this, resultCallback, jsDownloadParams));
    }

    @Override
    public void downloadProgress(JsDownloadParams jsDownloadParams, ResultCallback<Object> resultCallback) {
        Cursor cursor = query(jsDownloadParams.url);
        if (cursor == null) {
            notifyDownloadFailed(resultCallback, jsDownloadParams, "no download of " + jsDownloadParams.url);
            return;
        }
        Map<String, Object> progress = new HashMap<>();
        progress.put("status", cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS)));
        progress.put("downloadedBytes", cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR)));
        progress.put("totalBytes", cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES)));
        cursor.close();
        resultCallback.onSuccess(progress);
    }

    @Override
    public void downloadThirdPartyApp(Activity activity, ThirdPartyAppParams thirdPartyAppParams, ResultCallback<Object> resultCallback) {
        JsDownloadParams params = new JsDownloadParams();
        params.url = thirdPartyAppParams.url;
        if (install(params.url)) {
            resultCallback.onSuccess(null);
        } else {
            startDownload(null, activity, params, resultCallback);
        }
    }

    @Override
    public void installApk(JsDownloadParams jsDownloadParams) {
        if (!install(jsDownloadParams.url)) {
            throw new BridgeInvokeException(CODE_DOWNLOAD_FAILED, "no finished download of " + jsDownloadParams.url, null, null);
        }
    }

    // Hands a finished download of the url to the package installer; false when there is none.
    private boolean install(String url) {
        Cursor cursor = query(url);
        boolean finished = cursor != null && cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_SUCCESSFUL;
        if (cursor != null) {
            cursor.close();
        }
        if (!finished) {
            return false;
        }
        Context context = AppContextHolder.getAppContext();
        Uri file = ((DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE)).getUriForDownloadedFile(downloads.get(url));
        Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(file, "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
        return true;
    }

    // The download manager's row of the page's download of the url, or null.
    private Cursor query(String url) {
        Long id = downloads.get(url);
        if (id == null) {
            return null;
        }
        DownloadManager manager = (DownloadManager) AppContextHolder.getAppContext().getSystemService(Context.DOWNLOAD_SERVICE);
        Cursor cursor = manager.query(new DownloadManager.Query().setFilterById(id));
        if (cursor != null && cursor.moveToFirst()) {
            return cursor;
        }
        if (cursor != null) {
            cursor.close();
        }
        return null;
    }

    @Override
    public AppInfo getAppInfo(Context context) {
        AppInfo info = new AppInfo();
        PackageInfo packageInfo = null;
        try {
            packageInfo = PrivacyPackageManager.getPackageInfo(context.getPackageManager(), context.getPackageName(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        info.mVersionName = packageInfo != null && packageInfo.versionName != null ? packageInfo.versionName : AppVersionInfo.VERSION_NAME;
        info.mVersionCode = packageInfo != null ? packageInfo.versionCode : 0;
        info.mPackageName = context.getPackageName();
        info.mChannel = AppEnvironment2.INSTANCE.getClientInfo().getAppId();
        return info;
    }

    @Override
    public boolean getUserLocationPermission(String biz) {
        return getLocationPermission(biz);
    }

    @Override
    public SystemDeviceInfo getDeviceInfo(Context context) {
        Gson gson = new Gson();
        return gson.fromJson(gson.toJson(BridgeCenter.getBridgeModule(PageBridge.class).getDeviceInfo()), SystemDeviceInfo.class);
    }

    @Override
    public void getE2Data(ResultCallback<E2Data> resultCallback) {
        resultCallback.onError(CODE_FAILED, "no e2 data", null);
    }

    @Override
    public boolean getIsGPSOpen() {
        return PermissionUtils.isGpsProviderEnabled();
    }

    @Override
    public int getNavigationBarHeight(Context context) {
        return NavigationBarUtils.getNavigationBarHeight(context);
    }

    @Override
    public void getLocationCityInfo(String biz, ResultCallback<LocationResult> resultCallback) {
        if (!getLocationPermission(biz)) {
            resultCallback.onError(CODE_FAILED, "no location permission", null);
            return;
        }
        locate(new ResultCallback<LocationResult>() {
            @Override
            public void onSuccess(LocationResult result) {
                LocationInfo last = LocationHelper.getLastLocation();
                try {
                    if (last != null) {
                        last.updateAddress();
                        result.mProvince = last.mProvince;
                        result.mCity = last.mCity;
                        result.mCounty = last.mCounty;
                        result.mStreet = last.mStreet;
                        result.mCountry = last.mCountry;
                        result.mAddress = last.mAddress;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                resultCallback.onSuccess(result);
            }

            @Override
            public void onError(int code, String message, android.os.Bundle data) {
                resultCallback.onError(code, message, data);
            }
        });
    }

    @Override
    public void getInstalledAppVersion(Activity activity, String identifier, ResultCallback<Object> resultCallback) {
        resultCallback.onSuccess(MatrixConfig.INSTANCE.getInstallInfo(activity, identifier));
    }

    @Override
    public NetworkTypeInfo getNetworkType(Context context) {
        NetworkTypeInfo info = new NetworkTypeInfo();
        info.mNetworkType = app.device3.DeviceInfo.getNetworkType(context);
        return info;
    }

    @Override
    public long getServerTime() {
        return ServerTime.currentServerTimeMillis();
    }

    @Override
    public void isDeviceLandscape(ResultCallback<BooleanResult> resultCallback) {
        resultCallback.onSuccess(booleanResult(OrientationUtil.isLandscape()));
    }

    @Override
    public void isPad(ResultCallback<BooleanResult> resultCallback) {
        resultCallback.onSuccess(booleanResult(DeviceTypeUtil.isPad()));
    }

    private static BooleanResult booleanResult(boolean value) {
        BooleanResult result = new BooleanResult();
        result.mResult = 1;
        result.value = value;
        return result;
    }

    @Override
    public boolean isBottomNavigationBarShown(Context context, boolean needDefCheck) {
        return NavigationBarUtils.hasNavigationBarOnRom(context, needDefCheck);
    }

    @Override
    public void openPushPermission(Activity activity, ResultCallback<Object> resultCallback) {
        SocialDialogRecord.openNotificationSettings();
        resultCallback.onSuccess(null);
    }

    @Override
    public void openSettingNotification(Activity activity, ResultCallback<Object> resultCallback) {
        SocialDialogRecord.openNotificationSettings();
        resultCallback.onSuccess(null);
    }

    @Override
    public boolean getSystemLocationPermission(Context context) {
        return PermissionUtils.hasLocationPermission();
    }

    @Override
    public void requestLocationWithoutCustomDialog(Context context, String biz, String statKey, String alertScene, String updateLocationScene, ResultCallback<LocationResult> resultCallback) {
        requestPermissionAndLocate((Activity) context, resultCallback);
    }

    @Override
    public boolean getLocationPermission(String biz) {
        return new AppInfoProvider().isFeatureEnabled(biz) && PermissionUtils.hasLocationPermission();
    }

    @Override
    public boolean isUserLocationInCoolDownTime(String biz) {
        throw new BridgeInvokeException(CODE_FAILED, "no location cool-down time", null, null);
    }

    @Override
    public DegradeResult needDegrade(String key) {
        DegradeResult result = new DegradeResult();
        result.mNeedDegrade = ((ExpConfigChangeListener) ServiceLocator.get(1032150453)).getDegradeManager()
                .getDegradeConfig(key, RequestTiming.DEFAULT).isEnabled();
        return result;
    }

    @Override
    public void openSystemSettingPage(@NonNull Activity activity, ResultCallback<Object> resultCallback) {
        SocialDialogRecord.openAppSettings(activity);
        resultCallback.onSuccess(null);
    }

    @Override
    public boolean getPushPermission(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    @Override
    public void registerShakeDetection(BridgeContext bridgeContext, boolean register) {
        SensorManager sensors = (SensorManager) AppContextHolder.getAppContext().getSystemService(Context.SENSOR_SERVICE);
        if (shakeDetector != null) {
            sensors.unregisterListener(shakeDetector);
            shakeDetector = null;
        }
        if (register) {
            EventSink page = bridgeContext.getService(EventSink.class);
            shakeDetector = new ShakeDetector(new ShakeListener(this, page::sendEvent));
            sensors.registerListener(shakeDetector, sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_GAME);
        }
    }

    @Override
    public void requestLocation(Context context, String biz, String title, String content, boolean useInterval, String statKey, String alertScene, String updateLocationScene, boolean force, ResultCallback<LocationResult> resultCallback) {
        if (PermissionUtils.hasLocationPermission() || title == null || content == null) {
            requestPermissionAndLocate((Activity) context, resultCallback);
            return;
        }
        new PermissionRequester().showPermissionDialog(title, content, false).subscribe(dialog -> {
            if (dialog.confirmed) {
                requestPermissionAndLocate((Activity) context, resultCallback);
            } else {
                resultCallback.onError(CODE_FAILED, "location permission not confirmed", null);
            }
        });
    }

    private void requestPermissionAndLocate(Activity activity, ResultCallback<LocationResult> resultCallback) {
        new PermissionRequester().requestPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION)
                .observeOn(AppSchedulers.MAIN)
                .subscribe(permission -> {
                    if (permission.granted) {
                        locate(resultCallback);
                    } else {
                        resultCallback.onError(CODE_FAILED, "no location permission", null);
                    }
                }, error -> resultCallback.onError(CODE_FAILED, String.valueOf(error.getMessage()), null));
    }

    // One location fix from the location engine the switch config selects.
    private void locate(ResultCallback<LocationResult> resultCallback) {
        LocationRequester requester = new LocationRequester(LocationRequestParam.create(), Looper.getMainLooper());
        if (requester.requester == null) {
            resultCallback.onError(CODE_FAILED, "no location engine", null);
            return;
        }
        requester.addCallback(new LocationCallback() {
            @Override
            public void onLocateSuccess(location.LocationResult location) {
                requester.stopRequest(this);
                LocationResult result = new LocationResult();
                result.mLatitude = location.mLatitude;
                result.mLongitude = location.mLongitude;
                resultCallback.onSuccess(result);
            }

            @Override
            public void onLocateFailed(int errorCode, String errorMessage, String detail) {
                requester.stopRequest(this);
                resultCallback.onError(errorCode, errorMessage, null);
            }

            @Override
            public void onLocateStatusUpdate(String provider, int statusCode, String statusMessage) {
            }
        }, false);
    }
}
