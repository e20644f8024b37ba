/*
 * Uploads one batch of client log events as a Runnable. It builds query parameters (priority type,
 * a persisted request counter "crid" and an optional SIM operator "mcc"). It then serializes the
 * event to protobuf, compresses it, may encrypt it, and adds an MD5 of the final bytes. Finally it
 * builds an ApiRequester for the debug or default host and posts the request on the given
 * executor. The response reaches the caller's callback through a Schedulers.Callback wrapper.
 */
package com.kwai.evmero.report;

import android.telephony.TelephonyManager;

import com.google.protobuf.nano.MessageNano;
import com.kuaishou.protobuf.log.nano.ClientLog;
import com.kwai.evmero.EvmeroClient;
import com.kwai.middleware.azeroth.network.ApiRequester;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.sdk.privacy.interceptors.SettingsInterceptor;

import response.ResponseCallback;

import debugtools.DebugLoggerConfig;

import appcontext.AppContextHolder;

import evmero.report.DefaultFlags;

import network.RequestTask;

import prefs.EditorCommitter;

import priority.PriorityInfo;

import evmero.log.storage.ConfigManager;

import util.ElapsedTimeTask;
import org.apache.commons.codec.digest.DigestUtils;
import util.text2.StringUtils;

import service.registry.ValueHolder;

import java.util.HashMap;
import java.util.concurrent.Executor;

import okhttp3.RequestBody;

public final class ReportTask implements Runnable {
    
    public final ResponseCallback callback;
    
    public final Class responseType;
    
    /**
     * May be null, in which case the batch is sent as normal priority.
     */
    public final PriorityInfo priorityProvider;
    
    public final Schedulers uploader;
    
    public final ClientLog.BatchReportEvent event;
    
    public final Executor executor;
    
    public final String path;
    
    public ReportTask(Schedulers uploader, PriorityInfo priorityProvider, ClientLog.BatchReportEvent event,
               Executor executor, String path,
               Class successType, ResponseCallback callback) {
        
        this.uploader = uploader;
        this.priorityProvider = priorityProvider;
        this.event = event;
        this.executor = executor;
        this.path = path;
        responseType = successType;
        this.callback = callback;
    }
    
    @Override
    public void run() {
        HashMap<String, String> params = new HashMap<>();
        // "2" is sent only for a high-priority provider; a null provider or a normal one gives
        // "1".
        params.put("priorityType", priorityProvider != null && priorityProvider.isHighPriority() ? "2" : "1");
        // Monotonic request counter persisted across launches
        long crid;
        // The read and the increment happen under one lock on the shared uploader, so concurrent
        // tasks never get the same value. For example, a stored 41 is sent as crid 41 and 42 is
        // stored for the next request.
        synchronized (uploader) {
            Object cridResult = PatchProxy.apply(uploader, Schedulers.class, "10");
            if (cridResult != PatchProxyResult.class) {
                crid = ((Number) cridResult).longValue();
            } else {
                crid = ConfigManager.getInstance().getPreferences().getLong("EvmeroCrid", 0L);
                EditorCommitter.apply(ConfigManager.getInstance().getEditor().putLong("EvmeroCrid", 1L + crid));
            }
        }
        params.put("crid", Long.toString(crid));
        ValueHolder<Boolean> reportMcc = EvmeroClient.getInstance().getConfig().getReportMccSwitch();
        // The mcc parameter is added only when the switch exists and is on.
        if (reportMcc != null && reportMcc.get().booleanValue()) {
            Object mccResult = PatchProxy.apply(uploader, Schedulers.class, "11");
            String mcc;
            if (mccResult != PatchProxyResult.class) {
                mcc = (String) mccResult;
            } else {
                try {
                    TelephonyManager telephonyManager =
                            (TelephonyManager) AppContextHolder.getInstance().getContext().getSystemService("phone");
                    if (telephonyManager != null) {
                        mcc = SettingsInterceptor.getSimOperator(telephonyManager);
                    } else {
                        mcc = "";
                    }
                } catch (Exception e) {
                    mcc = "";
                }
            }
            params.put("mcc", mcc);
        }
        byte[] content;
        try {
            // The order matters: compress first, then possibly encrypt, then hash. The MD5
            // therefore covers exactly the bytes sent as the body.
            content = ElapsedTimeTask.compress(MessageNano.toByteArray(event));
            params.put("encoding", "gzip");
            // With this flag set, encryption happens for encryptAllLogs, or for
            // encryptSensitiveLogs combined with needEncrypt. Without it, encryptAllLogs or
            // needEncrypt alone is enough. encrypt receives the params map as well.
            if (DefaultFlags.useSensitiveEncryptSwitch) {
                if (EvmeroClient.getInstance().getConfig().encryptAllLogs()
                        || EvmeroClient.getInstance().getConfig().encryptSensitiveLogs() && uploader.needEncrypt(event)) {
                    content = uploader.encrypt(content, params);
                }
            } else if (EvmeroClient.getInstance().getConfig().encryptAllLogs() || uploader.needEncrypt(event)) {
                content = uploader.encrypt(content, params);
            }
            params.put("bodyMd5", DigestUtils.md5Hex(content));
        } catch (Exception | OutOfMemoryError e) {
            e.printStackTrace();
            return;
        }
        // A host from the scanned debug config takes precedence over the default one
        DebugLoggerConfig debugLoggerConfig = Schedulers.getInstance().getDebugLoggerConfig();
        String debugHost;
        if (debugLoggerConfig != null) {
            debugHost = debugLoggerConfig.host;
        } else {
            debugHost = "";
        }
        // A missing config or an empty configured host falls back to the default host.
        String host = StringUtils.isEmpty(debugHost) ? Schedulers.getInstance().getDefaultHost() : debugHost;
        ApiRequester.Builder builder = Schedulers.getInstance().newRequesterBuilder();
        // The same executor is later read back from the built requester to run the request.
        builder.executor = executor;
        builder.setDefaultParams();
        builder.setRetryEnabled(false);
        builder.setHost(host);
        ApiRequester requester = builder.build();
        RequestBody body = RequestBody.create(Schedulers.MEDIA_TYPE, content);
        // An inner-class instance bound to the uploader, wrapping the caller's callback.
        Schedulers.Callback responseCallback = uploader.new Callback<>(callback);
        // The requester is told about the request before the task is queued.
        requester.onRequestStart(path, "POST", responseType, responseCallback);
        requester.executor.execute(new RequestTask(requester, path, null, params, body, responseType, responseCallback));
    }
}
