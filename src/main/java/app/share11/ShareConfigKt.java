package app.share11;

import com.kwai.framework.model.feed.BaseFeed;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import hm3.t_2;

import download.listener.DownloadEventListener;

import share.panel.ShareConfiguration;

import app.common.util.l0_2;

public final class ShareConfigKt {
  /**
   * listener, mask and unused are never read, and the patch hook receives only conf, feed and
   * source.
   */
  public static t_2 createShareConfig$default(ShareConfiguration conf, BaseFeed feed, String source,
      DownloadEventListener listener, int mask, Object unused) {
    Object result = PatchProxy.applyFourRefs(conf, feed, source, null, null, ShareConfigKt.class, "1");
    t_2 observable;
    if (result != PatchProxyResult.class) {
      observable = (t_2) result;
    } else {
      l0_2.p(conf, "conf");
      l0_2.p(feed, "feed");
      l0_2.p(source, "source");
      // subscribeOn moves the emission onto the given scheduler, and with it the download launch
      // in doOnNext.
      observable = t_2.just(conf).subscribeOn(io.reactivex.android.schedulers.a_2.c())
          .doOnNext(new ShareOpenConsumer<>(source, conf, feed));
      l0_2.o(observable, "conf: KsShareConfigurati\u2026, listener)\n      }\n    }");
    }
    return observable;
  }
}
