/*
 * Builds the single-item stream that starts a download once a share configuration is emitted. It
 * returns Observable.just(conf), subscribed on the Android main thread, with a ShareOpenConsumer
 * in doOnNext, so the launch happens when the caller subscribes.
 */
package app.share11;

import com.kwai.framework.model.feed.BaseFeed;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import io.reactivex.Observable;

import download.listener.DownloadEventListener;

import share.panel.ShareConfiguration;

import kotlin.jvm.internal.Intrinsics;

public final class ShareConfigKt {
  public static Observable createShareConfig$default(ShareConfiguration conf, BaseFeed feed, String source,
      DownloadEventListener listener, int mask, Object unused) {
    // Only conf, feed and source go to PatchProxy; the body never uses listener, mask or the last
    // argument.
    Object result = PatchProxy.applyFourRefs(conf, feed, source, null, null, ShareConfigKt.class, "1");
    Observable observable;
    if (result != PatchProxyResult.class) {
      observable = (Observable) result;
    } else {
      Intrinsics.checkNotNullParameter(conf, "conf");
      Intrinsics.checkNotNullParameter(feed, "feed");
      Intrinsics.checkNotNullParameter(source, "source");
      // subscribeOn moves the emission to the main thread, and the doOnNext launch, which casts
      // and uses the current activity, runs there with it.
      observable = Observable.just(conf).subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
          .doOnNext(new ShareOpenConsumer<>(source, conf, feed));
      Intrinsics.checkNotNullExpressionValue(observable, "conf: KsShareConfigurati\u2026, listener)\n      }\n    }");
    }
    return observable;
  }
}
