/*
 * Per-request state for one image fetch: the caller context, the source URI, timing and progress
 * values, HTTP statistics, and the names of producers that handled the request. The constructor
 * records one elapsedRealtime reading as both createTime and startTime, so the two match until
 * startTime is reassigned. isNetworkFetched and getNonContentUri work out their answers from
 * producerNames and uri.
 */
package image.metrics;

import android.net.Uri;
import android.os.SystemClock;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.image.callercontext.CallerContextUtils;
import com.velbeno.image.network.ImageHttpStatistics;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class ImageFetchContext {
  @Nullable
  public CallerContextUtils callerContext;
  /**
   * createTime and startTime are SystemClock.elapsedRealtime milliseconds since boot, so they can
   * only be compared with other values from that clock.
   */
  public long createTime;
  public long startTime;
  public boolean cancelled;
  public boolean completed;
  @NotNull
  public ImageHttpStatistics httpStatistics;

  @Nullable
  public String requestId;

  /**
   * Starts empty, and isNetworkFetched looks in it for an exact, case-sensitive name.
   */
  @NotNull
  public ArrayList<String> producerNames;
  @Nullable
  public Uri uri;

  public float lastProgress;

  @Nullable
  public final String getRequestId() {
    return requestId;
  }

  @Nullable
  public final CallerContextUtils getCallerContext() {
    return callerContext;
  }

  @NotNull
  public final ImageHttpStatistics getHttpStatistics() {
    return httpStatistics;
  }

  public final float getLastProgress() {
    return lastProgress;
  }

  @Nullable
  public final Uri getNonContentUri() {
    Object mockUri = PatchProxy.apply(this, ImageFetchContext.class, "5");

    if (mockUri != PatchProxyResult.class) {
      return  (Uri) mockUri;
    }

    Uri uri = this.uri;
    // Returns uri unless it is null or its scheme is content. Intrinsics.areEqual is null-safe, so
    // a URI with no scheme is returned rather than throwing.
    return uri != null && !Intrinsics.areEqual(uri.getScheme(), "content") ? uri : null;
  }

  public final boolean isNetworkFetched() {
    Object mockUri = PatchProxy.apply(this, ImageFetchContext.class, "4");

    if (mockUri != PatchProxyResult.class) {
      return  (boolean) mockUri;
    }

    // True only when the exact string NetworkFetchProducer is in the list; a partial or
    // differently cased name does not count.
    return producerNames.contains("NetworkFetchProducer");
  }

  public final void setRequestId(@Nullable String requestId) {
    this.requestId = requestId;
  }

  public ImageFetchContext(@Nullable CallerContextUtils callerContext, @Nullable Uri uri) {
    if (PatchProxy.applyVoidTwoRefs(
            callerContext, uri, this, ImageFetchContext.class, "1")) {
      return;
    }

    this.callerContext = callerContext;
    this.uri = uri;
    this.createTime = SystemClock.elapsedRealtime();
    this.startTime = this.createTime;
    this.httpStatistics = new ImageHttpStatistics();
    this.producerNames = new ArrayList();
    this.lastProgress = 0.01F;
  }
}
