/*
 * Declares a bridge contract of thirteen methods, each tagged by @BridgeMethod with a string equal
 * to its own Java name. Most take the calling Activity and one @BridgeParam argument, and they
 * report back through a ResultCallback. None of these callbacks is marked @NonNull. getName is
 * inherited from Bridge and is re-declared here as non-null.
 */
package app.ad.bridge;

import android.app.Activity;

import bridge.Bridge;
import app.bridge6.ResultCallback;
import adlog.AdLogAction;

import androidx.annotation.NonNull;

import bridgeannotation.BridgeMethod;
import bridgeannotation.BridgeParam;

import ad.page.AdPageParams;
import adparams.BridgeConfigMapImpl;
import adparams.BridgeModuleManager;
import adparams.CommercialLogParams;
import adparams.DisplayOptions;
import adparams.InteractiveArea;
import adparams.NfcFunction;
import adparams.VideoFeedListParams;

public interface KwaiAdBridge extends Bridge {
    @Override
    @NonNull
    String getName();

    @BridgeMethod("saveImageWithUrl")
    void saveImageWithUrl(Activity activity, @BridgeParam @NonNull String param, ResultCallback<Object> callback);

    @BridgeMethod("adFlashArrive")
    void adFlashArrive(Activity activity, @BridgeParam @NonNull String param, ResultCallback<Object> callback);

    @BridgeMethod("commercialLog")
    void commercialLog(Activity activity, @BridgeParam @NonNull CommercialLogParams param, ResultCallback<Object> callback);

    @BridgeMethod("getAdInfo")
    void getAdInfo(Activity activity, @BridgeParam @NonNull BridgeConfigMapImpl param, ResultCallback<Object> callback);

    /**
     * Takes neither an Activity nor a parameter, so the callback is its only input.
     */
    @BridgeMethod("getEapiRequestParams")
    void getEapiRequestParams(ResultCallback<Object> callback);

    /**
     * The only method here whose callback is typed to String rather than Object.
     */
    @BridgeMethod("getPageJSON")
    void getPageJSON(@BridgeParam BridgeModuleManager param, ResultCallback<String> callback);

    @BridgeMethod("isLivePluginAvailable")
    void isLivePluginAvailable(Activity activity, ResultCallback<Object> callback);

    @BridgeMethod("openVideoFeedPage")
    void openVideoFeedPage(Activity activity, @BridgeParam DisplayOptions param, ResultCallback<Object> callback);

    @BridgeMethod("openVideoFeedListPage")
    void openVideoFeedListPage(Activity activity, @BridgeParam VideoFeedListParams param, ResultCallback<Object> callback);

    @BridgeMethod("reportAdLogAction")
    void reportAdLogAction(Activity activity, @BridgeParam @NonNull AdLogAction param, ResultCallback<Object> callback);

    /**
     * Shares its shape with reportAdLogAction, but takes an NfcFunction where that method takes an
     * AdLogAction.
     */
    @BridgeMethod("reportAdLog")
    void reportAdLog(Activity activity, @BridgeParam @NonNull NfcFunction param, ResultCallback<Object> callback);

    @BridgeMethod("startFansTopLivePlay")
    void startFansTopLivePlay(Activity activity, @BridgeParam @NonNull AdPageParams param, ResultCallback<Object> callback);

    @BridgeMethod("startNeoAdVideo")
    void startNeoAdVideo(Activity activity, @BridgeParam @NonNull InteractiveArea param, ResultCallback<Object> callback);
}
