/*
 * Prepares image loading and then builds an NsrManager's node tree from disk-cached data. It first
 * sets up Fresco, using KrnFrescoInitHandler when one is registered and default initialization
 * otherwise. It then marks BUILD_NSR_NODE_START, reads cache info by the manager's disk cache and
 * cache key, and passes it to buildNsrNodes. On success it marks BUILD_NSR_NODE_END and posts
 * startNsr to the UI thread; on failure it discards the partial tree and cached node entries.
 */
package com.facebook.react.views.nsr.uimanager;

import android.content.Context;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.react.bridge.MetaDiskCacheManager;
import com.facebook.react.bridge.UiThreadUtil;
import com.facebook.react.modules.fresco.FrescoModule;
import com.kwai.robust.PatchProxy;

import app.image4.KrnFrescoInitHandler;

import java.util.Objects;

public final class NsrBuildRunnable implements Runnable {
  public final NsrManager node;

    public NsrBuildRunnable(NsrManager node) {
        this.node = node;
    }

  @Override
  public final void run() {
      NsrManager node = this.node;
      // A null manager throws here, before any initialization or state change.
      Objects.requireNonNull(node);

      // Each phase is offered to PatchProxy separately, under "9" for image setup and "10" for the
      // node build; a handled phase is skipped without affecting the other.
      if (!PatchProxy.applyVoid(node,NsrManager.class,  "9")) {
          KrnFrescoInitHandler krnFrescoInitHandler = FrescoModule.getKrnFrescoInitHandler();
          if(krnFrescoInitHandler!=null){
              krnFrescoInitHandler.init();
          }else {
              // The hasBeenInitialized check keeps Fresco from being initialized twice when no
              // handler is registered.
              if(!Fresco.hasBeenInitialized()){
                  Context context = node.context;
                  Fresco.initialize(
                          context ,
                          FrescoModule.getDefaultConfig(
                                  context));
              }

          }
      }


      if (!PatchProxy.applyVoid(node, NsrManager.class, "10")) {
          node.startType = NsrType.BUILD_NSR_NODE_START;
          // Stamped before the cache lookup, so the recorded time includes the disk read as well
          // as the node build.
          node.trackingInfo.mGetCacheStartTimeStamp = System.currentTimeMillis();
          boolean nodes = node.buildNsrNodes(
                  MetaDiskCacheManager.getInstance().getNsrCacheInfo(node.getDiskCache(), node.buildCacheKey()));
          if (nodes) {
              node.startType = NsrType.BUILD_NSR_NODE_END;
              // startType is set to BUILD_NSR_NODE_END before startNsr is posted, so the UI-thread
              // work sees the finished state.
              UiThreadUtil.runOnUiThread(
                      () -> node.startNsr());
          } else {
              node.logInfo("buildNsrNode failed");
              // Clearing rootNode and nodeInfoCache leaves no partially built nodes behind for
              // later use.
              node.rootNode = null;
              node.nodeInfoCache.entries.clear();
              node.startType = NsrType.BUILD_NSR_NODE_FAILED;
          }
      }

  }
}
