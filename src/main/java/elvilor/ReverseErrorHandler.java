/*
 * Failure handler for reverseRemove, used both for stream errors and for responses with a failing
 * result code. The base ErrorLogConsumer only sees the Throwable when track is set, but the
 * failure is logged through FriendActionLogger with the feed and showToast flag in every case.
 */
package elvilor;

import com.kwai.framework.model.feed.BaseFeed;
import com.kwai.robust.PatchProxy;
import error.ErrorLogConsumer;
import org.jetbrains.annotations.NotNull;

public final class ReverseErrorHandler extends ErrorLogConsumer {
  public final BaseFeed feed;
  public final boolean showToast;
  public final boolean track;

  public ReverseErrorHandler(boolean track, BaseFeed baseFeed, boolean showToast) {
    this.track = track;
    this.feed = baseFeed;
    this.showToast = showToast;
  }

  @Override
  public void accept(@NotNull Throwable th) throws Exception {
    if (PatchProxy.applyVoidOneRefs(th, this, ReverseErrorHandler.class, "1")) {
      return;
    }
    if (this.track) {
      super.accept(th);
    }
    FriendActionLogger.logFailure(this.feed, this.showToast, "reverse_removed");
  }
}
