package com.velbeno.gifshow.calvelio;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.telephony.TelephonyManager;

import app.data.gson.GsonConfig;
import appcontext.AppContextHolder;
import calvelio.ManagerClearErrorConsumer;
import calvelio.ManagerRefreshAndClearConsumer;
import calvelio.NetworkChangeTask;
import calvelio.CalveLioSimInfo;
import calvelio.SimInfoUtils;
import calvelio.cucc.CuccCalveLioProvider;

import com.kuaishou.gifshow.network.degrade.RequestTiming;
import com.kuaishou.gifshow.network.freetraffic.model.FreeTrafficInfo;
import com.kwai.framework.model.router.RouteType;

import io.reactivex.Observable;
import io.reactivex.internal.functions.Functions;

import app.common.thread.BackgroundExecutor;

import json.JsonUtil;
import provider.ProviderUtils;
import util.NetworkUtils2;

/**
 * Keeps the free-traffic state of the SIM card in use, from the info stored under
 * "free_traffic_devices_info" plus the SIM id.
 */
public class CalveLioManager {

    private static final CalveLioManager INSTANCE = new CalveLioManager();

    public final SharedPreferences preferences = JsonUtil.getSharedPreferences("free_traffic", Context.MODE_PRIVATE);

    public FreeTrafficInfo calveLioInfo;

    public Observable<FreeTrafficInfo> pendingRequest;

    private boolean calveLio;

    /** Whether the network in use is mobile data, as the last network change found it. */
    public boolean mobileNetwork;

    /** The SIM whose info is stored; a network change to another SIM clears the old one's info. */
    public String currentImsi;

    // Listens for network changes from the start, with the app's context.
    private CalveLioManager() {
        Context context = AppContextHolder.getContext();
        if (context != null) {
            context.registerReceiver(new NetworkChangeReceiver(), new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }

    public static CalveLioManager getInstance() {
        return INSTANCE;
    }

    /** Hands each network change to NetworkChangeTask, off the main thread. */
    public class NetworkChangeReceiver extends BroadcastReceiver {
        public final CalveLioManager manager = CalveLioManager.this;

        @Override
        public void onReceive(Context context, Intent intent) {
            BackgroundExecutor.execute(new NetworkChangeTask(this));
        }
    }

    public boolean isMobileNetworkAvailable() {
        return NetworkUtils2.isMobileNetwork(AppContextHolder.getContext());
    }

    // Drops the info stored for that SIM, and the loaded info with it.
    public synchronized void clearSimInfo(String simId) {
        preferences.edit().remove("free_traffic_devices_info" + simId).apply();
        calveLioInfo = null;
        pendingRequest = null;
        refreshState();
    }

    // Looks the SIM's info up again; the state follows once it loads.
    public void tryUpdateSimCalveLioInfo(RequestTiming timing) {
        requestCalveLioInfo(timing).subscribe(Functions.emptyConsumer(), Functions.emptyConsumer());
    }

    public boolean isCalveLio() {
        return calveLio;
    }

    // Free traffic counts only while a plan is known and the data goes over the mobile network.
    public void refreshState() {
        FreeTrafficInfo info = calveLioInfo;
        calveLio = info != null && info.mProductType != 0
                && NetworkUtils2.isMobileNetwork(AppContextHolder.getContext());
    }

    // One lookup at a time: callers arriving while it runs share it.
    public synchronized Observable<FreeTrafficInfo> requestCalveLioInfo(RequestTiming timing) {
        if (pendingRequest == null) {
            pendingRequest = Observable.defer(() -> {
                String simId = preferences.getString("free_traffic_sim_info", "");
                String json = preferences.getString("free_traffic_devices_info" + simId, "");
                FreeTrafficInfo info = json.isEmpty() ? null : GsonConfig.GSON.fromJson(json, FreeTrafficInfo.class);
                if (info == null) {
                    pendingRequest = null;
                    return Observable.<FreeTrafficInfo>empty();
                }
                calveLioInfo = info;
                return Observable.just(info);
            }).doOnNext(new ManagerRefreshAndClearConsumer(this))
                    .doOnError(new ManagerClearErrorConsumer(this))
                    .share();
        }
        return pendingRequest;
    }

    // The SIM card in use as the server reads it: operator code, operator name and country.
    public java.util.Map<String, String> getSimInfo(Context context) {
        java.util.Map<String, String> info = new java.util.HashMap<>();
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (manager != null) {
            info.put("operator", manager.getSimOperator());
            info.put("operatorName", manager.getSimOperatorName());
            info.put("countryIso", manager.getSimCountryIso());
        }
        return info;
    }

    public String calveLioInfoJson;

    public boolean autoActiveFinished;

    // The SIM operator code (MCC+MNC) of the card in use, or null without one.
    public String getSimOperator() {
        TelephonyManager manager = (TelephonyManager) AppContextHolder.getContext().getSystemService(Context.TELEPHONY_SERVICE);
        return manager == null ? null : manager.getSimOperator();
    }

    // The stored info is kept per SIM, under the SIM id that a network change compares and clears (NetworkChangeTask).
    public String getCurrentSimId() {
        return SimInfoUtils.getSimId(AppContextHolder.getContext());
    }

    public boolean isCalveLioActive() {
        FreeTrafficInfo info = calveLioInfo;
        return info != null && info.mProductType != 0;
    }

    // Free-traffic requests go to the app's API host (the app host setting when set, ApiRouter's rule).
    public String getBaseUrl() {
        routing.HostInfo host = router.ApiRouter.getInstance().getHostInfo(RouteType.API.mName);
        return (host.mIsHttps ? "https://" : "http://") + host.mHost + "/";
    }

    // Saves the type of the current plan for this SIM, so it is known before the info loads.
    public void updateProductType(int productType) {
        FreeTrafficInfo info = calveLioInfo;
        if (info != null) {
            info.mProductType = productType;
            preferences.edit().putString("free_traffic_type" + getSimOperator(), info.mCalveLioType == null ? "" : info.mCalveLioType).apply();
        }
        refreshState();
    }

    public void updateCalveLioInfo(FreeTrafficInfo info) {
        if (info.mCreatedTime == 0L) {
            info.mCreatedTime = System.currentTimeMillis();
        }
        calveLioInfo = info;
        updateProductType(info.mProductType);
        calveLioInfoJson = GsonConfig.GSON.toJson(info);
        preferences.edit().putString("free_traffic_devices_info" + getCurrentSimId(), calveLioInfoJson).putString("free_traffic_sim_info", getCurrentSimId()).apply();
    }

    /** China Unicom's activation provider, made once its SIM is in use. */
    private CalveLioSimInfo unicomProvider;

    /** The type whose activation is running (0 before the first). */
    public int activatingType;

    // The activation provider of the SIM in use, by its operator (ProviderUtils: 2 is China Unicom,
    // whose provider activates type 4 through the server); null for an operator without one.
    public synchronized CalveLioSimInfo getSimProvider() {
        if (ProviderUtils.getProviderType(AppContextHolder.getContext()) != 2) {
            return null;
        }
        if (unicomProvider == null) {
            unicomProvider = new CuccCalveLioProvider(new CalveLioService(), preferences);
        }
        return unicomProvider;
    }

    public void markActivating(int type) {
        activatingType = type;
    }

    public boolean isCalveLioActivated() {
        return isCalveLioActive();
    }

    // Turns on the plan of the given product type for the SIM in use: the SIM's provider activates
    // its own type, any other type is set here.
    public void activate(Integer type) {
        CalveLioSimInfo provider = getSimProvider();
        if (provider != null && provider.getActiveType() == type) {
            provider.onSimChanged(currentImsi);
            return;
        }
        FreeTrafficInfo info = calveLioInfo != null ? calveLioInfo : new FreeTrafficInfo();
        info.mProductType = type;
        updateCalveLioInfo(info);
    }

    public void finishAutoActive() {
        autoActiveFinished = true;
    }

    // Info stored before the server's last status change is stale: it is dropped and looked up again.
    public void onCalveLioStatusUpdateTime(long updateTime, long timestamp) {
        FreeTrafficInfo info = calveLioInfo;
        if (info != null && info.mCreatedTime < updateTime) {
            clearSimInfo(preferences.getString("free_traffic_sim_info", ""));
            tryUpdateSimCalveLioInfo(null);
        }
    }
}
