/*
 * Defers the logging of one React Native element-show action. It keeps the action's JSON and its
 * Activity, and when run sends the action name, a page tag and the params to EvmeroLogger.
 */
package app.rn.bridge;

import android.app.Activity;

import app.evmero.EvmeroLogger;

import util.JsonUtils;

import com.google.gson.JsonObject;

public final class ReactNativeActionRunnable implements Runnable {
    /**
     * Read for "action" and "params", and also passed whole to buildPageInfo2, which takes the
     * page from its "urlPage" member.
     */
    public final JsonObject actionParams;
    public final Activity activity;

    @Override
    public final void run() {
        JsonObject pageJsonObject = this.actionParams;
        Activity activity = this.activity;
        // Missing fields default to "". Any failure goes to EvmeroLogger.logError instead of
        // escaping run().
        try {
            String action = JsonUtils.getString(pageJsonObject, "action", "");
            String params = JsonUtils.getJsonString(pageJsonObject, "params", "");
            // If "urlPage" is absent, buildPageInfo2 falls back to page "KRN", so the action is
            // still logged.
            EvmeroLogger.logAction(action, ReactNativeLogBridge.buildPageInfo2(activity, pageJsonObject), params);
        } catch (Exception e) {
            EvmeroLogger.logError(e);
        }
    }

    public ReactNativeActionRunnable(JsonObject params, Activity activity) {
        this.actionParams = params;
        this.activity = activity;
    }
}
