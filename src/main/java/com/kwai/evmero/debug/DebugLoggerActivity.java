/*
 * Handles a deep link opened after a QR code is scanned and then closes at once, without showing
 * any UI. The link is processed only when the client config enables the QR debug logger, the host
 * is "openloggerchannel" and the scheme matches an app string resource. In that case the "data"
 * query parameter is parsed as JSON into a DebugLoggerConfig and passed to Schedulers. ReportTask
 * later reads that config to choose the upload host. Every other case is just logged.
 */
package com.kwai.evmero.debug;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.google.gson.JsonParseException;
import com.kwai.evmero.EvmeroClient;
import com.kwai.evmero.report.Schedulers;
import com.kwai.robust.PatchProxy;

import app.common.CommonUtils;

import debugtools.DebugLoggerConfig;

import app.velvara.AppEnvironment;

import utils.ContextUtils;
import util.text2.StringUtils;

/**
 * 手机二维码扫描后调用该Activity
 */
public class DebugLoggerActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.applyVoidOneRefs(savedInstanceState, this, DebugLoggerActivity.class, "1")) {
            return;
        }
        try {
            super.onCreate(savedInstanceState);
            Intent intent = getIntent();
            // Both the config switch and a non-null intent are required; otherwise the reason is
            // logged with both values.
            if (EvmeroClient.getInstance().getConfig().enableQrDebugLogger() && intent != null) {
                Uri uri = intent.getData();
                if (uri != null && !StringUtils.isEmpty(uri.toString()) &&
                        StringUtils.isEqual("openloggerchannel", uri.getHost()) &&
                        StringUtils.isEqual(getString(2131772189), uri.getScheme())) {
                    String data = uri.getQueryParameter("data");
                    try {
                        // Malformed JSON is caught just below and logged with the raw data. The
                        // parsed config is logged back as JSON before it is applied.
                        DebugLoggerConfig debugLoggerConfig = CommonUtils.GSON.fromJson(data, DebugLoggerConfig.class);
                        AppEnvironment.INSTANCE.getLogger().d("Evmero",
                                "DebugLoggerConfig: " + CommonUtils.GSON.toJson(debugLoggerConfig));
                        Schedulers.getInstance().setDebugLoggerConfig(debugLoggerConfig);
                    } catch (JsonParseException e) {
                        AppEnvironment.INSTANCE.getLogger().e("Evmero", "扫码链接无效配置：" + data);
                    }
                } else {
                    AppEnvironment.INSTANCE.getLogger().d("Evmero", "DebugLoggerActivity return uri: " + uri);
                }
            } else {
                AppEnvironment.INSTANCE.getLogger().d("Evmero",
                        "DebugLoggerActivity return , enableQrDebugLogger: " + EvmeroClient.getInstance().getConfig().enableQrDebugLogger() + ", intent: " + intent);
            }
        } catch (Throwable t) {
            // Any other failure goes to the configured error handler instead of crashing the
            // activity.
            EvmeroClient.getInstance().getConfig().getErrorHandler().handleException(t);
        } finally {
            // This block runs after the try and catch in every case, so the activity finishes
            // right after handling the link, whether it succeeded or failed.
            ContextUtils.release(AppEnvironment.INSTANCE.getContext());
            setIntent(null);
            finish();
        }
    }
}
