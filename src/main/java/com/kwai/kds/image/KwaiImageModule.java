/*
 * Exposes a React Native module named KwaiImageView whose preload and getSize calls are passed to
 * React Native's ImageLoaderModule. preload fans one JS request out into one prefetch per URI, all
 * reporting to a single ImagePrefetchPromise built with the request count and wrapping the
 * caller's promise.
 */
package com.kwai.kds.image;

import app.solrorix.ImagePrefetchPromise;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.modules.image.ImageLoaderModule;
import com.kwai.robust.PatchProxy;

import com.facebook.react.module.annotations.ReactModule;

@ReactModule(name = KwaiImageModule.NAME)
public class KwaiImageModule extends ReactContextBaseJavaModule {

    public static final String NAME = "KwaiImageView";
    // 委托了rn ImageLoaderModule实现
    public ImageLoaderModule mDelegateModule;

    public KwaiImageModule(ReactApplicationContext context) {
        super(context);

        if (PatchProxy.applyVoidOneRefs(context, this, KwaiImageModule.class, "1")) {
            return;
        }
        mDelegateModule =  new ImageLoaderModule(context);
    }

    @Override
    public String getName() {
        return NAME;
    }

    /**
     * 预加载
     */
    @ReactMethod
    public void preload(ReadableArray requests, final Promise promise) {
      if (PatchProxy.applyVoidTwoRefs(requests, promise, this, KwaiImageModule.class, "2")) {
        return;
      }
        // Every prefetch below reports to this one wrapper rather than to the JS promise directly;
        // it is given requests.size() along with the caller's promise.
        ImagePrefetchPromise combinedPromise = new ImagePrefetchPromise(requests.size(), promise);
        for (int i = 0; i < requests.size(); i++) {
            ReadableMap imageParams = requests.getMap(i);
            String uriString = imageParams.getString("uri");
            // requestId 取 uri 的 hash 值
            mDelegateModule.prefetchImage(uriString, uriString.hashCode(), combinedPromise);
        }
    }

    @ReactMethod
    public void getSize(String uri, final Promise promise) {
        if (PatchProxy.applyVoidTwoRefs(uri, promise, this, KwaiImageModule.class, "3")) {
            return;
        }
        // The uri and promise are passed through unchanged; the delegate settles the promise.
        mDelegateModule.getSize(uri, promise);
    }
}
