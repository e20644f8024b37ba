/*
 * Decides whether one H5 page load should be reported, and reports a timeout or cancel for it at
 * most once. startTracking takes a page name from the first non-empty url it accepts. It matches
 * that name against the container page's H5 configs, and either stops tracking or adopts the
 * config's t3Checker. trackTimeout and trackCancel report only while isTrackable holds and
 * isReported is false, and both set finished, which turns every later call into a no-op. Most
 * methods first offer the call to PatchProxy and return early when it handles it.
 */
package com.kwai.yoda.bridge;

import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

import app.perf.dialog.H5Config;
import app.perf.dialog.PageConfig;
import app.perf.dialog.StageTiming;
import app.albedor.PageTracker;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.Iterator;
import java.util.List;

import nativepage.NativePageEventHandler;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class H5TrackingState {

  /**
   * Starts at 1 and is replaced by the matched config's value in startTracking.
   */
  public int t3Checker;
  public boolean enabled;
  public boolean finished;
  public boolean isReported;
  @Nullable
  public String loadUrl;
  @Nullable
  public String pageName;
  @Nullable
  public List<StageTiming> resources;



  public H5TrackingState() {
    if (PatchProxy.applyVoid(this, H5TrackingState.class, "8")) {
      return;
    }

    this.enabled = true;
    this.t3Checker = 1;
  }

  @Nullable
  public final String getLoadUrl() {
    return loadUrl;
  }

  @Nullable
  public final String getPageName() {
    return pageName;
  }

  public final boolean isTrackable() {
    Object result = PatchProxy.apply(this, H5TrackingState.class, "5");
    if (result != PatchProxyResult.class) {
      return (boolean) result;
    }
    String currentPageName = this.pageName;
    // True only when tracking is enabled, a non-empty page name is set and nothing has finished
    // it; a page whose url matched no config is finished and so is never trackable.
    return enabled && !(currentPageName == null ? true : currentPageName.length() == 0 ? true : false) && !finished;
  }

  public final void trackTimeout() {
    if (PatchProxy.applyVoid(this, H5TrackingState.class, "3")) {
      return;
    }

    if (isTrackable() && !isReported) {
      boolean finished = true;
      PageTracker pageTracker = PageTracker.INSTANCE;
      String currentPageName = this.pageName;

      pageTracker.trackTimeoutFromH5(currentPageName);
      this.finished = finished;
    }
  }

  public final void startTracking(@Nullable String url) {
    if (PatchProxy.applyVoidOneRefs(url, this, H5TrackingState.class, "6")) {
      return;
    }

    boolean isUrlBlank;
    if (url != null) {
      isUrlBlank = url.length() == 0;
    } else {
      isUrlBlank = true;
    }

    if (isUrlBlank || !enabled || finished) {
      return;
    }

    // Returns once a page name is set, so only the first accepted url is recorded; the variable is
    // true when that name is non-empty.
    boolean isPageNameBlank;
    String currentPageName = this.pageName;
    if (currentPageName != null) {
      isPageNameBlank = currentPageName.length() > 0;
    } else {
      isPageNameBlank = false;
    }
    if (isPageNameBlank) {
      return;
    }
    Uri uri;
    try {
      uri = Uri.parse(url);
    } catch (Exception e) {
      uri = null;
    }

    if (uri != null) {
      String pageName = Intrinsics.stringPlus(uri.getHost(), uri.getPath());
      if (pageName != null) {
        H5Config matchedConfig = null;
        Object matchResult = PatchProxy.applyOneRefs(pageName, this, H5TrackingState.class, "7");
        if (matchResult != PatchProxyResult.class) {
          matchedConfig = (H5Config) matchResult;
        } else {
          // Without a patch result, takes the first config under "YodaContainerPage" whose url
          // equals the page name; a missing page entry or no match leaves matchedConfig null.
          PageConfig pageConfig = PageTracker.pageMap.get("YodaContainerPage");
          Iterable h5Config;
          if (pageConfig != null) {
            h5Config = pageConfig.getH5Config();
          } else {
            h5Config = null;
          }

          Iterator it = null;
          if (h5Config != null) {
            it = h5Config.iterator();
            while (it.hasNext()) {
              Object next = it.next();
              if (Intrinsics.areEqual(pageName, ((H5Config) next).getUrl())) {
                matchedConfig = (H5Config) next;
                break;
              }
            }
          }
        }

        // 未配置的 H5 页面不再统计
        if (matchedConfig == null) {
          NativePageEventHandler.INSTANCE.stopTrackFromH5(pageName);
          finished = true;
        } else {
          t3Checker = matchedConfig.getT3Checker();
        }
        // Url and page name are stored even when no config matched, so such a page then fails
        // isTrackable only because finished is set.
        this.loadUrl = url;
        this.pageName = pageName;
      }
    }
  }

  public final void trackCancel(@NotNull String reason) {
    if (PatchProxy.applyVoidOneRefs(reason, this, H5TrackingState.class, "2")) {
      return;
    }

    if (isTrackable() && !isReported) {
      String currentPageName = this.pageName;

      if (currentPageName != null) {
        NativePageEventHandler.INSTANCE.trackCancelFromH5(currentPageName, reason);
      }
      this.finished = true;
    }
  }
}
