package multisource;

import com.kwai.framework.player.multisource.PlaySourceSwitcher;
import com.kwai.video.wayne.player.multisource.switcher.FetchReason;

import io.reactivex.Single;

/**
 * The interface's own fetchSourceWithReason for a switcher that overrides it: the reason is not
 * used, the index goes to fetchSource.
 */
public final class SourceFetchHelper {
  private SourceFetchHelper() {
  }

  public static Single<PlaySourceSwitcher.PlaySource> fetch(PlaySourceSwitcher switcher, int index, FetchReason reason) {
    return switcher.fetchSource(index);
  }
}
