/*
 * Reacts to bundle info changes. It logs the old and new info, and when new info exists, preloads
 * that bundle under the bundle-info-updated scene.
 */
package app.krn5;

import kop.bundle.BundleUpdater;

import com.kuaishou.krn.bundle.preload.KrnPreloader;
import com.kuaishou.krn.bundle.preload.KrnReactRootPreloadManager;
import com.kwai.robust.PatchProxy;

import org.jetbrains.annotations.Nullable;

import kop.bundle.BundleInfo;

import logging.KdsLog;

public final class BundleInfoUpdateListener extends BundleUpdater {
  @Override
  public void merge(@Nullable BundleInfo oldInfo, @Nullable BundleInfo newInfo) {
    if (PatchProxy.applyVoidTwoRefs(oldInfo, newInfo, this, BundleInfoUpdateListener.class, "1")) {
      return;
    }
    // Both values are logged even when null, so a removal-like update still leaves a trace.
    KdsLog.e("onBundleInfoUpdate，oldInfo=" + oldInfo + "，newInfo=" + newInfo);
    // A null newInfo is only logged; nothing is preloaded.
    if (newInfo != null) {
      // The scene is passed as the enum constant's name string, not the enum itself.
      KrnPreloader.preload(KrnReactRootPreloadManager.SceneType.BUNDLE_INFO_UPDATED.name(), newInfo);
    }
  }
}
