/*
 * Declares the live-streaming methods offered through the bridge. Each BridgeMethod value is the
 * name on the bridge side, which can differ from the Java name: openLiveQuizLive maps to
 * openLiveQuiz and liveReservationNotification to isLiveReservationEnabled. Every method that
 * takes an Activity sets forceMainThread. closeLiveFloatingWindow and stopLivePlay take no
 * arguments and do not set it.
 */
package app.live2;

import android.app.Activity;

import app.bridge6.Bridge;
import app.bridge6.ResultCallback;
import bridgeannotation.BridgeMethod;
import bridgeannotation.BridgeParam;

import liveparam.DeleteSubscribeParam;
import liveparam.LiveQuizParam;
import liveparam.SelectPhotoParam;
import liveparam.SubscribeParam;
import liveparam.UnsubscribeParam;

public interface LiveJsBridge extends Bridge {
    @BridgeMethod("closeLiveFloatingWindow")
    void closeLiveFloatingWindow();

    /**
     * Methods with a ResultCallback report their outcome through it rather than through a return
     * value.
     */
    @BridgeMethod(forceMainThread = true, value = "deleteSubscribe")
    void deleteSubscribe(Activity activity, @BridgeParam DeleteSubscribeParam deleteSubscribeParam, ResultCallback<Object> resultCallback);

    @Override
    String getBridgeName();

    /**
     * The only method with a non-void result; returnKey tags that int with the key "enabled".
     */
    @BridgeMethod(forceMainThread = true, returnKey = "enabled", value = "liveReservationNotification")
    int isLiveReservationEnabled(Activity activity);

    @BridgeMethod(forceMainThread = true, value = "openLiveQuizLive")
    void openLiveQuiz(Activity activity, @BridgeParam LiveQuizParam liveQuizParam);

    @BridgeMethod(forceMainThread = true, value = "showSubscribeEditDialog")
    void showSubscribeEditDialog(Activity activity, @BridgeParam SubscribeParam subscribeParam, ResultCallback<Object> resultCallback);

    @BridgeMethod(forceMainThread = true, value = "showSubscribeSelectPhotoDialog")
    void showSubscribeSelectPhotoDialog(Activity activity, @BridgeParam SelectPhotoParam selectPhotoParam, ResultCallback<Object> resultCallback);

    /**
     * Takes an UnsubscribeParam, the same parameter type that unsubscribeLive takes.
     */
    @BridgeMethod(forceMainThread = true, value = "subscribeLive")
    void subscribeLive(Activity activity, @BridgeParam UnsubscribeParam unsubscribeParam, ResultCallback<Object> resultCallback);

    @BridgeMethod("stopLivePlay")
    void stopLivePlay();

    @BridgeMethod(forceMainThread = true, value = "unsubscribeLive")
    void unsubscribeLive(Activity activity, @BridgeParam UnsubscribeParam unsubscribeParam, ResultCallback<Object> resultCallback);
}
