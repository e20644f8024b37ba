/*
 * Native module registered as KwaiPlayerViewManager that gives JS a promise-based way to read a
 * player view's qos statistics. getPlayerQosASync queues a UI block with the UIManagerModule,
 * resolves the view by its React tag inside that block, and then resolves the promise with the
 * view's stat JSON or rejects it. Each module instance also holds a BundleInfo with a fresh random
 * session id.
 */
package com.kwai.kds.player;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.uimanager.NativeViewHierarchyManager;
import com.facebook.react.uimanager.UIBlock;
import com.facebook.react.uimanager.UIManagerModule;
import com.kwai.robust.PatchProxy;

import java.util.UUID;

import com.facebook.react.module.annotations.ReactModule;

@ReactModule(name = "KwaiPlayerViewManager")
public class KwaiPlayerModule extends ReactContextBaseJavaModule {

  public PlayerReportInfo.DetailBean.BundleInfo bundleInfo;

  public KwaiPlayerModule(ReactApplicationContext reactContext) {
    super(reactContext);
    if (PatchProxy.applyVoidOneRefs(reactContext, this, KwaiPlayerModule.class, "1")) {
      return;
    }
    // Only sessionUUID is filled here; the other BundleInfo fields keep their Java defaults.
    bundleInfo = new PlayerReportInfo.DetailBean.BundleInfo();

    bundleInfo.sessionUUID = UUID.randomUUID().toString();

  }

  @NonNull
  @Override
  public String getName() {
    return "KwaiPlayerViewManager";
  }

  @ReactMethod
  public void setBundleInfo(ReadableMap info) {

  }

  @ReactMethod
  public void getPlayerQosASync(final int reactTag, final Promise promise) {
    if (PatchProxy.applyVoidIntObject(KwaiPlayerModule.class, "2", this, reactTag, promise)) {
      return;
    }
    // UI blocks run on the UI thread after queued view operations, which is where the native view
    // hierarchy can be read by tag.
    getReactApplicationContext().getNativeModule(UIManagerModule.class).addUIBlock(new UIBlock() {
      @Override public void execute(NativeViewHierarchyManager nativeViewHierarchyManager) {
        try {
          // resolveView throws for an unknown tag; that failure and any other exception reach the
          // catch below and reject the promise with the cause attached.
          View view = nativeViewHierarchyManager.resolveView(reactTag);
          if (view instanceof KwaiPlayerView) {
            String qosStr = ((KwaiPlayerView) view).getVodStatJson();
            if (!TextUtils.isEmpty(qosStr)) {
              promise.resolve(qosStr);
            } else {
              promise.reject("qos is empty");
            }
          } else {
            promise.reject("view is not a player view");
          }
        } catch (Exception e) {
          promise.reject("get video qos data error!", e);
        }
      }
    });
  }
}
