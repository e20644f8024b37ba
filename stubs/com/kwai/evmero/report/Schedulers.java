// Stands in for the Evmero log SDK's uploader: the upload server can't be had, so nothing is sent and the logs stay on this machine.
// Its request parts (host, requester, callback) are those a report task (com.kwai.evmero.report.ReportTask) uses; there is
// no log encryption key here, so nothing is marked for encryption and encrypt() refuses. A response's log-control config goes on
// to the core's LogControlCallback (set by the core's start-up step).
package com.kwai.evmero.report;

import android.util.Log;

import com.kuaishou.protobuf.log.nano.ClientLog;
import com.kwai.framework.model.router.RouteType;
import com.kwai.middleware.azeroth.network.ApiRequester;

import java.util.Map;

import api.RouteBaseUrlProvider;
import debugtools.DebugLoggerConfig;
import okhttp3.MediaType;
import response.ResponseCallback;
import io.reactivex.Scheduler;
import tasks.LogControlCallback;
import vader.VaderConfig;

import com.google.gson.Gson;

public class Schedulers {
    private static final Schedulers INSTANCE = new Schedulers();

    public static final MediaType MEDIA_TYPE = MediaType.parse("application/octet-stream");

    public volatile boolean useHttps = true;

    private volatile DebugLoggerConfig debugLoggerConfig;

    /** Told of a log-control config that a response brings (Callback hands it on). */
    public volatile LogControlCallback logControlCallback;

    private final Scheduler scheduler = io.reactivex.schedulers.Schedulers.single();

    /** The uploader's worker. */
    public Scheduler getScheduler() {
        return scheduler;
    }

    public void onError(Throwable error) {
        Log.e("EvmeroUploader", "log task failed", error);
    }

    public static Schedulers getInstance() {
        return INSTANCE;
    }

    /** The debug settings from a scanned QR link; null when none was scanned. */
    public DebugLoggerConfig getDebugLoggerConfig() {
        return debugLoggerConfig;
    }

    public void setDebugLoggerConfig(DebugLoggerConfig debugLoggerConfig) {
        this.debugLoggerConfig = debugLoggerConfig;
    }

    /** The log server: the app's API route (its test host setting points it at this machine). */
    public String getDefaultHost() {
        return new RouteBaseUrlProvider(RouteType.API, null).getBaseUrl();
    }

    public ApiRequester.Builder newRequesterBuilder() {
        return new ApiRequester.Builder();
    }

    /** Whether the batch holds events to encrypt; none are marked here. */
    public boolean needEncrypt(ClientLog.BatchReportEvent event) {
        return false;
    }

    public byte[] encrypt(byte[] content, Map<String, String> params) {
        throw new IllegalStateException("no log encryption key here");
    }

    public class Callback<T> implements ResponseCallback<T> {
        private final ResponseCallback<T> target;

        public Callback() {
            this(null);
        }

        public Callback(ResponseCallback<T> target) {
            this.target = target;
        }

        @Override
        public void onSuccess(T result) {
            if (result instanceof VaderConfig && ((VaderConfig) result).logControlConfig != null && logControlCallback != null) {
                logControlCallback.onLogControlConfig(new Gson().toJson(((VaderConfig) result).logControlConfig));
            }
            if (target != null) {
                target.onSuccess(result);
            }
        }

        @Override
        public void onFailure(Throwable error) {
            onError(error);
            if (target != null) {
                target.onFailure(error);
            }
        }
    }
}
