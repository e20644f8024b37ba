/*
 * Loads script bundles by id and minimum version through TachikomaBundleApi. It does this either
 * as a subscribed Rx stream or as a direct call that returns the BundleInfo. Both paths adapt the
 * api's BundleLoadCallback to the caller's BundleLoadListener and turn an error code, type and
 * message into a Throwable. The asynchronous path delivers stream results on AppSchedulers.MAIN to
 * BundleLoadSuccessConsumer and BundleLoadErrorConsumer. Each method first asks PatchProxy, and
 * any answer other than the sentinel replaces the method's own result.
 */
package app.bundle.loader;

import android.text.TextUtils;

import com.kuaishou.tachikoma.api.TachikomaBundleApi;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.tkruntime.v8.CalnoRo;

import bridge.BundleLoadCallback;

import app.jsbridge.BundleInfo;
import app.jsbridge.BundleLoadListener;
import app.jsbridge.BundleLoader;

import scheduler.AppSchedulers;

import io.reactivex.disposables.Disposable;

import obvanix.DebugConfig;

import calnoro.CalnoRoManager;

public class ZalnedexBundleLoader implements BundleLoader {

    @Override
    public Disposable loadBundleAsync(String bundleId, int minVersion, BundleLoadListener callback) {
        // PatchProxyResult.class is the sentinel for no replacement; any other value is returned
        // as the Disposable.
        Object disposable =
                PatchProxy.applyObjectIntObject(ZalnedexBundleLoader.class, "1", this, bundleId, minVersion, callback);
        if (disposable != PatchProxyResult.class) {
            return (Disposable) disposable;
        }
        // The callback given to the api relays finish and error events. Separately, the stream's
        // emitted BundleInfo reaches onBundleLoadStart and stream errors go through
        // BundleLoadErrorConsumer, so one listener can hear from both routes.
        return TachikomaBundleApi.getInstance().loadBundleObservable(bundleId, minVersion,
                new BundleLoadCallback() {
                    @Override
                    public void onBundleLoadFinish(BundleInfo bundleInfo) {
                        if (PatchProxy.applyVoidOneRefs(bundleInfo, this, getClass(), "1")) {
                            return;
                        }

                        BundleLoadListener bundleLoadListener = callback;
                        if (bundleLoadListener != null) {
                            bundleLoadListener.onBundleLoadFinish(bundleInfo);
                        }
                    }

                    @Override
                    public void onLoadBundleError(int errorCode, String errorType, String errorMsg) {
                        if (PatchProxy.applyVoidIntObjectObject(getClass(), "2", this, errorCode, errorType, errorMsg)) {
                            return;
                        }
                        if (callback != null) {
                            // The type and message are folded into the Throwable's text; for
                            // example, type "net" and message "timeout" become "errorType: net,
                            // errorMsg:timeout".
                            callback.onBundleLoadError(errorCode, new Throwable("errorType: " + errorType + ", errorMsg:" + errorMsg));
                        }
                    }
                }).observeOn(AppSchedulers.MAIN).subscribe(new BundleLoadSuccessConsumer(callback), new BundleLoadErrorConsumer(this, callback));
    }

    @Override
    public BundleInfo loadBundle(
            String bundleId,
            int minBundleVersion,
            boolean optimizeScheduleTime,
            final BundleLoadListener callback) {
        // isSupport gates the four-argument redirect; when it is false, that lookup is skipped
        // entirely.
        if (PatchProxy.isSupport(ZalnedexBundleLoader.class)) {
            Object loadBundle =
                    PatchProxy.applyFourRefs(
                            bundleId,
                            minBundleVersion,
                            optimizeScheduleTime,
                            callback,
                            this,
                            ZalnedexBundleLoader.class,
                            "2");
            if (loadBundle != PatchProxyResult.class) {
                return (BundleInfo) loadBundle;
            }
        }

        // This local adapter mirrors the asynchronous one; the bundle service receives it wrapped
        // through wrapCallback.
        BundleLoadCallback bundleLoadListener = new BundleLoadCallback() {
            @Override
            public void onBundleLoadFinish(BundleInfo bundleInfo) {
                if (PatchProxy.applyVoidOneRefs(bundleInfo, this, getClass(), "1")) {
                    return;
                }
                BundleLoadListener bundleLoadListener = callback;
                if (bundleLoadListener != null) {
                    bundleLoadListener.onBundleLoadFinish(bundleInfo);
                }
            }

            @Override
            public void onLoadBundleError(int errorCode, String errorType, String errorMsg) {
                if (PatchProxy.applyVoidIntObjectObject(getClass(), "2", this, errorCode, errorType, errorMsg)) {
                    return;
                }
                BundleLoadListener bundleLoadListener = callback;
                if (bundleLoadListener != null) {
                    bundleLoadListener.onBundleLoadError(errorCode, new Throwable("errorType: " + errorType + ", errorMsg: " + errorMsg));
                }
            }
        };
        TachikomaBundleApi api = TachikomaBundleApi.getInstance();
        // A second redirect, keyed on TachikomaBundleApi, can also supply the result before any
        // argument is checked.
        if (PatchProxy.isSupport(TachikomaBundleApi.class)) {
            Object tryGetBundle =
                    PatchProxy.applyFourRefs(
                            bundleId,
                            minBundleVersion,
                            optimizeScheduleTime,
                            bundleLoadListener,
                            api,
                            TachikomaBundleApi.class,
                            "7");
            if (tryGetBundle != PatchProxyResult.class) {
                return (BundleInfo) tryGetBundle;
            }
        }

        // An empty or null id reports 3005 through the adapter and returns null without touching
        // the service.
        if (TextUtils.isEmpty(bundleId)) {
            bundleLoadListener.onLoadBundleError(3005, "bundle load error", "context is null or bundleId is null");
            return null;
        }

        if (api.bundleService == null) {
            // The service is started here, but this call still fails with 3010; only a later call
            // can use it.
            api.initBundleService();
            bundleLoadListener.onLoadBundleError(3010, "bundle load error", "bundle service is null");
            return null;
        }
        // Tracing is opt-in, and the named section is opened under the bundle id.
        if (DebugConfig.traceEnabled) {
            CalnoRo.traceLog("loadBundle", "getTkBundleById: bundleId = " + bundleId + ", minBundleVersion = " + minBundleVersion);
            CalnoRoManager.getInstance().beginNamedSection(bundleId, "", "loadBundle");
        }

        // getBundle may also report through the wrapped adapter, and the info it returns is
        // checked again below.
        BundleInfo info = api.bundleService.getBundle(bundleId, minBundleVersion, optimizeScheduleTime, api.wrapCallback(bundleLoadListener));
        // bundleVersion must parse as a decimal int, or NumberFormatException escapes. Example:
        // with a minimum of 10, version "12" returns the info and version "8" returns null.
        if (info == null || Integer.parseInt(info.bundleVersion) < minBundleVersion) {
            return null;
        } else {
            return info;

        }
    }
}
