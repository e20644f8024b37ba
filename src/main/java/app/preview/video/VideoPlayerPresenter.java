/*
 * Drives one video preview page: feeds the injected video info to the PreviewPlayerApi and keeps
 * the seek bar, time labels, loading, failure and play-button views in step with playback.
 * doBindView finds views and wires click handlers, doInject pulls the player, subjects and
 * fragment, and onBind configures the player, registers listeners and subscribes to position
 * changes, a 100 ms start timer and fragment lifecycle; onUnbind detaches and releases the player.
 * The seek bar works in 0..10000 units of the duration, and seekTarget holds a pending seek in ms,
 * -1 when none. Each method body runs only when its PatchProxy check returns false.
 */
package app.preview.video;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.kwai.ksquan.R;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.video.player.IMediaPlayer;
import com.kwai.widget.customer.mediapreview.MediaPreviewPresenter;
import com.kwai.widget.customer.mediapreview.PreviewMediaFragment;

import app.player.preview.PreviewPlayerApi;
import io.reactivex.disposables.Disposable;
import media.PreviewVideoInfo;
import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import scheduler.AppSchedulers;
import com.kwai.framework.player.core.KwaiPlayerApi;

import java.util.concurrent.TimeUnit;

import util.FloatUtils;
import utility.ViewBinder;

public class VideoPlayerPresenter extends MediaPreviewPresenter {
   /**
    * Set in the constructor; cleared the first time playback starts on the current page, by
    * PlaybackStateConsumer or by the state-3 branch of PlayerStateListener.
    */
   public boolean autoPlay;
   public View bottomShadowView;
   /**
    * Buffered amount in seek bar units (0..10000), drawn as secondary progress by updateProgress.
    */
   public int bufferPercent;
   public IMediaPlayer.OnBufferingUpdateListener bufferingListener;
   public View loadFailView;
   public LottieAnimationView loadingView;
   /**
    * False until the first startPlayback call, which only loads the video info; later calls
    * prepare or start the player.
    */
   public boolean playerInitialized;
   public View playBtn;
   public SeekBar seekBar;
   public SeekBar.OnSeekBarChangeListener seekBarListener;
   public TextView durationText;
   public Runnable hideRunnable;
   /**
    * Latest value from positionSubject, first taken from the injected initial position; compared
    * with the inherited position to tell whether this page is current.
    */
   public int initialPosition;
   public IMediaPlayer.OnPreparedListener preparedListener;
   /**
    * Subscription of the 60 ms progress ticker; null or disposed when no ticker runs.
    */
   public Disposable progressDisposable;
   /**
    * Selected while playing; its selected state decides whether onStopTrackingTouch resumes
    * playback.
    */
   public View playToggleView;
   public TextView playTimeText;
   public View progressLayout;
   public PublishSubject<Boolean> mediaPreparedSubject;
   public PreviewPlayerApi player;
   public KwaiPlayerApi.PlayerEventListener playerStateListener;
   public PreviewMediaFragment previewFragment;
   public PublishSubject<Integer> positionSubject;
   public View shadowView;
   /**
    * Pending seek position in ms, or -1 when none; ProgressUpdateConsumer shows it until the
    * reported position reaches target + 100 ms.
    */
   public long seekTarget;
   public PreviewVideoInfo videoInfo;
   /**
    * Assigned only in PlayerStateListener's autoplay branch from player.isPrepared(); gates ticker
    * start and stop in several places and lets HideControlsRunnable hide the controls.
    */
   public boolean wasPrepared;

   /**
    * Creates the hide runnable and the player and seek bar listeners once, so onUnbind can remove
    * the state and buffering listeners by the same references.
    */
   public VideoPlayerPresenter() {
      if (!PatchProxy.applyVoid(this, VideoPlayerPresenter.class, "1")) {
         this.seekTarget = -1L;
         this.autoPlay = true;
         this.hideRunnable = new HideControlsRunnable(this);
         this.playerStateListener = new PlayerStateListener(this);
         // For example, 45 percent buffered becomes 45 * 10000 / 100.0 = 4500 seek bar units.
         this.bufferingListener = new IMediaPlayer.OnBufferingUpdateListener() {
            @Override
            public void onBufferingUpdate(IMediaPlayer mediaPlayer, int percent) {
               // Scaled to the seek bar's 0..10000 range
               VideoPlayerPresenter.this.bufferPercent = (int)(percent * 10000 / 100.0F);
            }
         };
         // Copies the decoded size into videoInfo before firing mediaPreparedSubject, so
         // subscribers that read the video info see non-zero dimensions, then starts the player.
         this.preparedListener = new IMediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(IMediaPlayer mediaPlayer) {
               if (!PatchProxy.applyVoidOneRefs(mediaPlayer, this, getClass(), "1")) {
                  VideoPlayerPresenter.this.videoInfo.width = mediaPlayer.getVideoWidth();
                  VideoPlayerPresenter.this.videoInfo.height = mediaPlayer.getVideoHeight();
                  VideoPlayerPresenter.this.mediaPreparedSubject.onNext(true);
                  VideoPlayerPresenter.this.player.start();
               }
            }
         };
         this.seekBarListener = new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
               if (!PatchProxy.applyVoidObjectIntBoolean(getClass(), "1", this, bar, progress, fromUser)) {
                  // Only user drags seek; setProgress calls from updateProgress arrive with
                  // fromUser false and are ignored here.
                  if (fromUser) {
                     VideoPlayerPresenter.this.scheduleHide();
                     // Maps bar units to ms: progress 2500 of a 40000 ms video gives 2500 * 40000
                     // / 10000 = 10000 ms, kept as seekTarget so the ticker shows it until
                     // playback catches up.
                     VideoPlayerPresenter.this.seekTarget = (long)((float)bar.getProgress() * 1.0F * (float)VideoPlayerPresenter.this.player.getDuration() / 10000.0F);
                     VideoPlayerPresenter.this.player.seekTo(VideoPlayerPresenter.this.seekTarget);
                     VideoPlayerPresenter.this.playTimeText.setText(VideoPlayerPresenter.this.formatTime(VideoPlayerPresenter.this.player.getCurrentPosition()));
                  }

               }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
               // Pauses while dragging but leaves the toggle's selected state alone, so
               // onStopTrackingTouch can tell whether to resume.
               if (!PatchProxy.applyVoidOneRefs(bar, this, getClass(), "2")) {
                  VideoPlayerPresenter.this.scheduleHide();
                  VideoPlayerPresenter.this.pausePlayback();
               }
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
               if (!PatchProxy.applyVoidOneRefs(bar, this, getClass(), "3")) {
                  VideoPlayerPresenter.this.scheduleHide();
                  // Without a prepared player and a positive duration, the final seek and any
                  // resume are skipped.
                  if (VideoPlayerPresenter.this.player.isPrepared() && VideoPlayerPresenter.this.player.getDuration() > 0L) {
                     float scaled = (float)bar.getProgress() * 1.0F * (float)VideoPlayerPresenter.this.player.getDuration();
                     long seekPosition = (long)(scaled / 10000.0F);
                     VideoPlayerPresenter.this.player.seekTo(seekPosition);
                     if (VideoPlayerPresenter.this.wasPrepared) {
                        VideoPlayerPresenter.this.startProgressUpdates();
                     }

                     if (VideoPlayerPresenter.this.playToggleView.isSelected()) {
                        // Resumes only when the toggle still shows playing and the player reports
                        // paused.
                        if (!PatchProxy.applyVoid(VideoPlayerPresenter.this, VideoPlayerPresenter.class, "17") && VideoPlayerPresenter.this.player.isPaused()) {
                           VideoPlayerPresenter.this.startPlayback();
                        }
                     }
                  }
               }

            }
         };
      }
   }

   /**
    * Removes the pending HideControlsRunnable from the UI thread queue; scheduleHide and onUnbind
    * call it.
    */
   public final void cancelHide() {
      if (!PatchProxy.applyVoid(this, VideoPlayerPresenter.class, "21")) {
         FloatUtils.removeUiThreadCallbacks(this.hideRunnable);
      }
   }

   /**
    * Rewinds the player and the displayed progress to zero; the failure view stays when the player
    * reports state 7, the code PlayerStateListener uses to show it.
    */
   public final void resetPlayback() {
      if (!PatchProxy.applyVoid(this, VideoPlayerPresenter.class, "19")) {
         this.player.seekTo(0L);
         this.updateProgress(0L);
         if (this.player.getState() != 7) {
            this.loadFailView.setVisibility(View.GONE);
         }

      }
   }

   /**
    * Restarts the three-second auto-hide: cancelling first leaves only one pending hide, timed
    * from the latest call.
    */
   public void scheduleHide() {
      if (!PatchProxy.applyVoid(this, VideoPlayerPresenter.class, "20")) {
         this.cancelHide();
         FloatUtils.runOnUiThreadDelay(this.hideRunnable, 3000L);
      }
   }

   /**
    * Three-step start: the first call only loads the video info, showing the failure view if
    * loadVideoMsg returns false; later calls start a prepared player, or show the loading
    * animation and, from state 0, prepare asynchronously with preparedListener starting playback
    * when ready.
    */
   public final void startPlayback() {
      if (!PatchProxy.applyVoid(this, VideoPlayerPresenter.class, "16")) {
         this.playBtn.setVisibility(View.GONE);
         this.loadFailView.setVisibility(View.GONE);
         if (!this.playerInitialized) {
            this.playerInitialized = true;
            if (!this.player.loadVideoMsg(this.videoInfo)) {
               this.loadFailView.setVisibility(View.VISIBLE);
            }

         } else {
            this.shadowView.setVisibility(View.GONE);
            if (this.player.isPrepared()) {
               this.player.start();
            } else {
               this.loadingView.playAnimation();
               this.loadingView.setVisibility(View.VISIBLE);
               if (this.player.getState() == 0) {
                  this.player.prepareAsync();
                  this.player.addOnPreparedListener(this.preparedListener);
               }

            }
         }
      }
   }

   /**
    * Starts a 60 ms ticker on the main scheduler that feeds ProgressUpdateConsumer, unless a live
    * one exists, printing any error; the current subscription is handed to autoDispose on each
    * call.
    */
   public void startProgressUpdates() {
      if (!PatchProxy.applyVoid(this, VideoPlayerPresenter.class, "14")) {
         if (this.progressDisposable == null || this.progressDisposable.isDisposed()) {
            this.progressDisposable = Observable.interval(0L, 60L, TimeUnit.MILLISECONDS).observeOn(AppSchedulers.MAIN).subscribe(new ProgressUpdateConsumer(this), Throwable::printStackTrace);
         }
         this.autoDispose(this.progressDisposable);
      }
   }

   /**
    * Disposes the ticker and nulls the field so the next startProgressUpdates creates a fresh one.
    */
   public final void stopProgressUpdates() {
      if (!PatchProxy.applyVoid(this, VideoPlayerPresenter.class, "23")) {
         if (this.progressDisposable != null && !this.progressDisposable.isDisposed()) {
            this.progressDisposable.dispose();
            this.progressDisposable = null;
         }

      }
   }

   /**
    * Pulls the shared objects by key; unboxing the initial position throws if that value is null.
    */
   @Override
   public void doInject() {
      if (!PatchProxy.applyVoid(this, VideoPlayerPresenter.class, "2")) {
         super.doInject();
         this.videoInfo = (PreviewVideoInfo)this.inject("PREVIEW_VIDEO_INFO");
         this.player = (PreviewPlayerApi)this.inject("PREVIEW_MEDIA_PLAYER");
         this.mediaPreparedSubject = (PublishSubject)this.inject("PREVIEW_MEDIA_PREVIEW_MEDIA_PREPARED");
         this.previewFragment = (PreviewMediaFragment)this.inject("PREVIEW_MEDIA_FRAGMENT");
         this.positionSubject = (PublishSubject)this.inject("PREVIEW_MEDIA_PREVIEW_POSITION");
         this.initialPosition = (Integer)this.inject("PREVIEW_MEDIA_PREVIEW_POSITION_INIT");
      }
   }

   /**
    * Order matters: the seek bar range and listener are set before resetPlayback and the ticker
    * use them, and playerInitialized is cleared so the 100 ms timer's startPlayback first loads
    * the video info, after which the URL callback's startPlayback can prepare the player.
    */
   @Override
   public void onBind() {
      if (!PatchProxy.applyVoid(this, VideoPlayerPresenter.class, "4")) {
         super.onBind();
         if (!PatchProxy.applyVoid(this, VideoPlayerPresenter.class, "12")) {
            this.durationText.setText(this.formatTime(this.videoInfo.duration));
            // updateProgress and the seek listener convert with the same 10000 constant.
            this.seekBar.setMax(10000);
            this.seekBar.setOnSeekBarChangeListener(this.seekBarListener);
         }
         if (!PatchProxy.applyVoid(this, VideoPlayerPresenter.class, "13")) {
            this.player.setLooping(false);
            this.player.setVolume(1.0F, 1.0F);
            this.player.setScreenOnWhilePlaying(true);
            this.player.addOnCompletionListener(new CompletionListener(this));
            this.player.setUrlListener(new PlayerUriListener(this));
            this.player.addPlayerEventListener(this.playerStateListener);
            this.player.addOnBufferingUpdateListener(this.bufferingListener);
            this.playerInitialized = false;
         }

         this.resetPlayback();
         this.startProgressUpdates();
         this.autoDispose(this.positionSubject.subscribe(new PlaybackStateConsumer(this)));
         // Delays the first startPlayback by 100 ms on the async scheduler, delivering it on main.
         this.autoDispose(Observable.timer(100L, TimeUnit.MILLISECONDS, AppSchedulers.ASYNC).observeOn(AppSchedulers.MAIN).subscribe(new TimerConsumer(this)));
         this.autoDispose(this.previewFragment.lifecycle().subscribe(new LifecycleEventConsumer(this)));
      }
   }

   /**
    * Finds every view the other methods use, so it must run before onBind; the play toggle, option
    * view and play button get their click handlers here.
    */
   @Override
   public void doBindView(View view) {
      if (!PatchProxy.applyVoidOneRefs(view, this, VideoPlayerPresenter.class, "3")) {
         super.doBindView(view);
         this.loadFailView = ViewBinder.findById(view, R.id.load_fail);
         this.shadowView = ViewBinder.findById(view, R.id.shadow_view);
         this.playToggleView = ViewBinder.findById(view, R.id.video_play_btn);
         this.playTimeText = (TextView)ViewBinder.findById(view, R.id.video_play_time);
         this.seekBar = (SeekBar)ViewBinder.findById(view, R.id.video_seekBar);
         this.loadingView = (LottieAnimationView)ViewBinder.findById(view, R.id.loading_view);
         this.progressLayout = ViewBinder.findById(view, R.id.progress_layout);
         this.bottomShadowView = ViewBinder.findById(view, R.id.bottom_shadow_view);
         this.durationText = (TextView)ViewBinder.findById(view, R.id.video_duration);
         this.playBtn = ViewBinder.findById(view, R.id.play_btn);
         ViewBinder.setClickListener(view, new PlayClickListener(this), R.id.video_play_btn);
         ViewBinder.setClickListener(view, new OptionClickListener(this), R.id.option_view);
         ViewBinder.setClickListener(view, new PlayButtonClickListener(this), R.id.play_btn);
      }
   }

   /**
    * Pauses, stops the ticker, detaches the seek bar, state and buffering listeners, releases the
    * player asynchronously and drops any pending hide.
    */
   @Override
   public void onUnbind() {
      if (!PatchProxy.applyVoid(this, VideoPlayerPresenter.class, "27")) {
         if (this.loadingView.isAnimating()) {
            this.loadingView.cancelAnimation();
         }

         this.player.pause();
         this.stopProgressUpdates();
         this.seekBar.setOnSeekBarChangeListener(null);
         this.player.removePlayerEventListener(this.playerStateListener);
         this.player.removeOnBufferingUpdateListener(this.bufferingListener);
         this.player.releaseAsync(null);
         this.cancelHide();
      }
   }

   @Override
   public void onPreviewPause() {
      if (!PatchProxy.applyVoid(this, VideoPlayerPresenter.class, "8")) {
         this.pausePlayback();
      }
   }

   /**
    * Shows the progress area and shadow; the play button appears only when not playing and not in
    * failure state 7, where the failure view is shown instead.
    */
   @Override
   public void onShowControls() {
      if (!PatchProxy.applyVoid(this, VideoPlayerPresenter.class, "7")) {
         if (!this.player.isPlaying() && this.player.getState() != 7) {
            this.playBtn.setVisibility(View.VISIBLE);
         }

         this.progressLayout.setVisibility(View.VISIBLE);
         this.bottomShadowView.setVisibility(View.VISIBLE);
      }
   }

   /**
    * Hides all three overlay views at once, unlike HideControlsRunnable, which acts only while
    * playing and prepared.
    */
   @Override
   public void onHideControls() {
      if (!PatchProxy.applyVoid(this, VideoPlayerPresenter.class, "6")) {
         this.playBtn.setVisibility(View.GONE);
         this.progressLayout.setVisibility(View.GONE);
         this.bottomShadowView.setVisibility(View.GONE);
      }
   }

   /**
    * Pauses and rewinds; unless in state 7, the toggle is deselected and the play button shown so
    * the page looks stopped.
    */
   @Override
   public void onPreviewReset() {
      if (!PatchProxy.applyVoid(this, VideoPlayerPresenter.class, "5")) {
         this.pausePlayback();
         this.resetPlayback();
         if (this.player.getState() != 7) {
            this.playToggleView.setSelected(false);
            this.playBtn.setVisibility(View.VISIBLE);
         }

      }
   }

   /**
    * Formats ms as minutes:seconds with two-digit padding: 125000 ms gives 2 minutes and 125 - 120
    * = 5 seconds, so 02:05. Minutes are not capped at 59, so 3600000 gives 60:00.
    */
   public String formatTime(long timeMs) {
      Object patchResult = PatchProxy.applyLong(VideoPlayerPresenter.class, "26", this, timeMs);
      if (patchResult != PatchProxyResult.class) {
         return (String)patchResult;
      } else {
         long minutes = timeMs / 60000L;
         return String.format("%02d:%02d", minutes, timeMs / 1000L - minutes * 60L);
      }
   }

   /**
    * Converts a position to seek bar units against the current duration: 10000 ms of 40000 ms
    * gives 2500. The float division does not throw on a zero duration; position 0 gives NaN, cast
    * to 0. The duration label is floored at 1000 ms, so a zero duration shows 00:01.
    */
   public final void updateProgress(long position) {
      if (!PatchProxy.applyVoidLong(VideoPlayerPresenter.class, "15", this, position)) {
         long duration = this.player.getDuration();
         this.seekBar.setProgress((int)(position * 1.0F * 10000.0F / duration));
         this.seekBar.setSecondaryProgress(this.bufferPercent);
         this.playTimeText.setText(this.formatTime(position));
         this.durationText.setText(this.formatTime(Math.max(duration, 1000L)));
      }
   }

   /**
    * Pauses and shows the stopped UI when playing; otherwise starts only when startIfStopped is
    * true, so PlayerStateListener's false call can pause but never start. The auto-hide is
    * re-armed in every case.
    */
   public void togglePlayback(boolean startIfStopped) {
      if (!PatchProxy.applyVoidBoolean(VideoPlayerPresenter.class, "11", this, startIfStopped)) {
         if (this.player.isPlaying()) {
            this.pausePlayback();
            this.playToggleView.setSelected(false);
            this.playBtn.setVisibility(View.VISIBLE);
            if (this.wasPrepared) {
               this.stopProgressUpdates();
            }
         } else if (startIfStopped) {
            this.startPlayback();
            this.playBtn.setVisibility(View.GONE);
            this.loadFailView.setVisibility(View.GONE);
            if (this.wasPrepared) {
               this.startProgressUpdates();
            }
         }

         this.scheduleHide();
      }
   }

   /**
    * Pauses only when the player reports playing, so on a stopped or unprepared player this method
    * does nothing.
    */
   public void pausePlayback() {
      if (!PatchProxy.applyVoid(this, VideoPlayerPresenter.class, "18")) {
         if (this.player.isPlaying()) {
            this.player.pause();
         }

      }
   }
}
