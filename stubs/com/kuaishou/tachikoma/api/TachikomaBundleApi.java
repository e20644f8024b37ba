// Stands in for the Tachikoma (TK) engine's bundle API: it looks bundles up through the JS engine that the app installs.
package com.kuaishou.tachikoma.api;

import android.content.Context;

import app.jsbridge.BundleInfo;
import bridge.BundleLoadCallback;
import io.reactivex.Observable;
import obvanix.JsEngine;

public class TachikomaBundleApi {

    private static final TachikomaBundleApi INSTANCE = new TachikomaBundleApi();

    public Context context;

    public JsEngine engine;

    public BundleService bundleService;

    public static TachikomaBundleApi getInstance() {
        return INSTANCE;
    }

    /** Finds bundles for the engine. */
    public interface BundleService {
        BundleInfo getBundle(String bundleId, int minBundleVersion, boolean optimizeScheduleTime, BundleLoadCallback callback);
    }

    public void init(Context context, JsEngine engine) {
        this.context = context;
        this.engine = engine;
        initBundleService();
    }

    /** Sets up the bundle service over the installed engine; without one there is no service. */
    public void initBundleService() {
        final JsEngine installed = engine;
        if (installed == null) {
            return;
        }
        bundleService = (bundleId, minBundleVersion, optimizeScheduleTime, callback) -> {
            BundleInfo info = installed.getBundle(bundleId);
            if (info != null && callback != null) {
                callback.onBundleLoadFinish(info);
            }
            return info;
        };
    }

    public BundleLoadCallback wrapCallback(BundleLoadCallback callback) {
        return callback;
    }

    /** Emits the bundle, or fails when there is no service or the engine has no such bundle. */
    public Observable<BundleInfo> loadBundleObservable(final String bundleId, final int minVersion, final BundleLoadCallback callback) {
        return Observable.create(emitter -> {
            if (bundleService == null) {
                initBundleService();
            }
            BundleInfo info = bundleService != null ? bundleService.getBundle(bundleId, minVersion, false, callback) : null;
            if (info != null) {
                emitter.onNext(info);
                emitter.onComplete();
            } else {
                emitter.onError(new IllegalStateException("no bundle " + bundleId));
            }
        });
    }
}
