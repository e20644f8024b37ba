/*
 * Adapts a PlaySourceSwitcher to the player's Switcher contract. Player error callbacks all go
 * through handleError, which records the error, sets retryState to 2 and notifies the
 * SwitcherCallback. Switch requests (first source, next source, refresh) all go through doSwitch,
 * which fetches from the internal switcher and stores the result as dataSourceInjector.
 * injectDataSource later applies that source to the player's build data. All state sits in public
 * fields that these callbacks read and overwrite.
 */
package app.music.switcher;

import com.kwai.framework.player.multisource.PlaySourceSwitcher;
import com.kwai.video.player.mid.multisource.switcher.Switcher;
import com.kwai.video.wayne.player.builder.WayneBuildData;
import com.kwai.video.wayne.player.listeners.OnWayneErrorListener;
import com.kwai.video.wayne.player.main.NoMoreDataSourceError;
import com.kwai.video.wayne.player.main.OnErrorRetryListener;
import com.kwai.video.wayne.player.main.RetryInfo;
import com.kwai.video.wayne.player.multisource.switcher.FetchReason;

import androidx.annotation.NonNull;
import app.base2.Disposables;
import app.player.manifest.ShuffleManifestSwitcher;
import io.reactivex.disposables.Disposable;
import logging.AppLogger;
import multisource.RetryErrorInfo;
import util.FloatUtils;

public class MidSwitcherAdapter extends Switcher
    implements OnWayneErrorListener, OnErrorRetryListener {

  public PlaySourceSwitcher.PlaySource dataSourceInjector;
  public SwitcherCallback listener = null;
  public int cdnIndex;
  public int retryState = 0; // 0 idle, 1 hold for next try, 2 onError wait for callback, 3 switching

  @NonNull
  public RetryErrorInfo lastError = new RetryErrorInfo(new Throwable(), 1, 1);
  public PlaySourceSwitcher internalSwitcher;

  public Disposable fetchDisposable;
  /** The posted first switch of a prepare, until it runs or the player is released. */
  public Runnable pendingTask;
  /**
   * An empty int array is used only as a distinct object per adapter, passed as the tag of each
   * posted refresh.
   */
  public Object refreshTag = new int[0];

  public interface SwitcherCallback {
    void onSwitchStart(int index);

    void onSwitched(PlaySourceSwitcher.PlaySource source, int errorShift);

    void onError(RetryErrorInfo info);
  }

  public MidSwitcherAdapter(PlaySourceSwitcher internalSwitcher) {
    this(internalSwitcher, null);
  }

  public MidSwitcherAdapter(PlaySourceSwitcher internalSwitcher, SwitcherCallback listener) {
    this.internalSwitcher = internalSwitcher;
    this.listener = listener;
  }

  @Override
  public void onWayneError(RetryInfo info) {
    log("onWayneError");
    handleError(new RetryErrorInfo(info.getError(), info.getWhat(), info.getExtra()));
  }

  @Override
  public void onRetryError(@NonNull RetryInfo info, @NonNull WayneBuildData data) {
    log("onRetryError wayne");
    handleError(new RetryErrorInfo(info.getError(), info.getWhat(), info.getExtra()));
  }

  @Override
  public boolean onPreRetry(@NonNull RetryInfo retryInfo, @NonNull WayneBuildData data) {
    return false;
  }

  @Override
  public void onPostRetry(@NonNull RetryInfo retryInfo, @NonNull WayneBuildData data) {

  }

  public final void handleError(RetryErrorInfo info) {
    log("onRetryError");
    // Maps the player's out-of-sources error to code 3, the same code MusicSwitcher.nextSource
    // uses when its list is exhausted.
    if (info.error instanceof NoMoreDataSourceError) {
      info.error = new PlaySourceSwitcher.PlaySourceSwitchException(3);
    }
    setLastError(info);
    if (listener != null) {
      listener.onError(info);
    }
  }

  /**
   * Called both by the player error callbacks and by a failed fetch in doSwitch.
   */
  public final void setLastError(RetryErrorInfo error) {
    this.lastError = error;
    retryState = 2;
  }

  public void switchToFirst() {
    switchTo(0, null);
  }

  @Override
  public boolean hasNext() {
    return internalSwitcher.hasNext();
  }

  @Override
  public void injectDataSource(WayneBuildData data) {
    if (dataSourceInjector != null) {
      dataSourceInjector.applyBuildData(data);
    }
  }

  @Override
  public void moveToNextDataSource(int shiftIndex) {
    // Ignores shiftIndex and always passes 1 through doSwitch to fetchSourceWithReason, whose
    // first argument MusicSwitcher names a reason, not a list position.
    switchTo(1, null);
  }

  @Override
  public void onRepresentationIdChanged(int repIndex) {
    // Only a ShuffleManifestSwitcher records the representation index; it also clears
    // manifestPending. Any other switcher ignores the call.
    if (internalSwitcher instanceof ShuffleManifestSwitcher) {
      ShuffleManifestSwitcher switcher = (ShuffleManifestSwitcher) internalSwitcher;
      switcher.repIndex = repIndex;
      switcher.manifestPending = false;
    }
  }

  @Override
  public void refreshDataSource(RefreshCallback cb, FetchReason reason) {
    log("refreshDataSource, " + reason);
    // The switch is deferred through FloatUtils.post rather than run inline; cb is called with 0
    // only if the fetch succeeds.
    FloatUtils.post(() -> doSwitch(1, reason, cb), refreshTag);
  }

  public final void switchTo(int index, RefreshCallback refreshCb) {
    doSwitch(index, FetchReason.UNKNOW, null);
  }

  public final void doSwitch(int index, FetchReason reason, RefreshCallback refreshCb) {
    log(" switch cdn " + index + " internalSwitcher " + internalSwitcher);
    if (listener != null) {
      listener.onSwitchStart(index);
    }
    // cdnIndex and retryState are set before the fetch starts, so the success handler can compare
    // its own index against the latest cdnIndex.
    cdnIndex = index;
    retryState = 3;
    // The previous fetchDisposable is handed to disposeAndThen and replaced by its result; b is
    // disposed at the end of either outcome.
    fetchDisposable =
        Disposables.disposeAndThen(fetchDisposable, b -> {
          internalSwitcher.fetchSourceWithReason(index, reason)
              .subscribe((ams) -> {
                PlaySourceSwitcher.PlaySource source = ams;
                dataSourceInjector = source;
                retryState = 1;
                if (listener != null) {
                  // errorShift is 0 unless another doSwitch changed cdnIndex before this fetch
                  // delivered. For example, a fetch started with 1 that finishes after a later
                  // switch to 0 reports 1.
                  listener.onSwitched(source, index - cdnIndex);
                }
                if (refreshCb != null) {
                  refreshCb.onRefreshed(0);
                }
                b.dispose();
              }, (e) -> {
                // A failed fetch is recorded with what and extra of 1. refreshCb is not called on
                // this path.
                setLastError(new RetryErrorInfo(e, 1, 1));
                if (listener != null) {
                  listener.onError(lastError);
                }
                b.dispose();
              });
        });
  }

  public final void log(String message) {
    // Each line includes this adapter and its listener, so output from several adapters can be
    // told apart.
    AppLogger.get()
        .log("KpMidSwitcherAdapter",
            this + ",callback: " + listener + ", " + message);
  }
}
