/*
 * Drives one video player on the detail page through its lifecycle. doBindView finds the views.
 * setupPlayer subscribes to the rank feed and post detail streams, starts the kit and takes the
 * underlying Wayne player, then registers fragment callbacks and resets the timing fields.
 * bindPhotoData later supplies real URLs and sizes the player view. startPlayback, pausePlayback
 * and togglePlayback share userPaused and the PlayerStatsHolder timestamps, which onPageDestroy
 * reads back into the logged bundle.
 */
package app.detail.plc;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;

import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.kuaishou.android.model.mix.CommonMeta;
import com.kuaishou.android.model.mix.ExtMeta;
import com.kuaishou.android.model.mix.PhotoMeta;
import com.kuaishou.android.model.mix.VideoMeta;
import com.kwai.framework.model.feed.BaseFeed;
import com.kwai.evmero.EvmeroClient;
import com.kwai.ksquan.R;
import com.kwai.library.kwaiplayerkit.framework.KwaiPlayerKitView;
import com.kwai.robust.PatchProxy;
import com.kwai.video.player.IMediaPlayer;
import com.kwai.video.wayne.player.builder.WayneBuildData;
import com.kwai.video.wayne.player.main.IWaynePlayer;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.entity.QPhoto;
import com.velbeno.gifshow.image.KwaiImageView;
import com.velbeno.gifshow.model.CDNUrl;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.cdn.CdnPlayerBuilder;
import app.feed7.FeedUtils;
import app.content.model.AuthorInfo;
import app.content.model.Content;
import app.content.model.ContentDetail;
import app.content.model.VideoInfo;
import app.melderio.player.MeldeRioPhotoLogger;
import app.melderio.player.PlayerStatsHolder;
import app.player7.WaynePlayerController;
import sessionkey.SessionKey;
import player.kit.KitContext;
import playerkit.KitLogger;
import playerkit.SessionRegistry;
import playersession.PlayerSession;
import kanaslog.PageInfo;
import stat.PageTag;
import stat.StatEventBuilder;
import util.ViewUtils;

/**
 * Presenter for the detail video player. It starts the kit with an empty CDN source, swaps in each
 * photo's URLs through the running session, and keeps play-time totals in PlayerStatsHolder.
 * The MELDERIO_PLAY_DURATION event is sent when the page is destroyed. Every method body is skipped
 * when PatchProxy reports it has handled the call.
 */
public final class MeldeRioPlayerVideoPlayPresenter extends MeldeRioBasePresenter {
    @NotNull
    public static final Companion Companion = new Companion(null);

    /**
     * Set by doBindView and null until then. Every use checks it for null.
     */
    @Nullable
    public KwaiPlayerKitView playerView;

    /**
     * Captured once in setupPlayer from the kit's WaynePlayerController. Start and pause read
     * isPlaying from it, so a null player counts as not playing.
     */
    @Nullable
    public IWaynePlayer waynePlayer;

    @Nullable
    public ViewGroup playerContainer;

    /**
     * PlayerErrorListener and WayneErrorListener show this view and hide playerView. No method of
     * this presenter hides it again.
     */
    @Nullable
    public ViewGroup errorView;

    /**
     * Visible only after a user pause. pausePlayback(true) shows it, and startPlayback hides it.
     */
    @Nullable
    public KwaiImageView playIcon;

    /**
     * Read by onPageDestroy for the log fields on pages that are not post type.
     */
    @Nullable
    public QPhoto photo;

    /**
     * Read by onPageDestroy for the log fields on post-type pages.
     */
    @Nullable
    public Content contentDetail;
    /**
     * True after a tap has paused playback. While it is set, onFragmentResumed does not restart
     * the video. A second tap or bindPhotoData's posted runnable clears it.
     */
    public boolean userPaused;

    /**
     * Shared by the first startWithSource call and every updateDataSource call, so every source is
     * built with start position 0 and the same settings.
     */
    @NotNull
    public BuildDataInitializer buildDataAction;

    /**
     * When the player fragment pauses, this pauses playback without showing the play icon. When it
     * resumes, playback restarts unless userPaused is set. Events for other fragments are ignored
     * by comparing against getPlayerFragment().
     */
    @NotNull
    public FragmentManager.FragmentLifecycleCallbacks fragmentLifecycleCallbacks;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Function passed to the kit as the build-data setup. It sets start position 0, media codec
     * policy 1, non-slide mode, and the biz feature and type strings on the WayneBuildData.
     */
    public static final class BuildDataInitializer implements Function1 {
        @Override
        public Object invoke(Object wayneBuildData) {
            WayneBuildData buildData = (WayneBuildData) wayneBuildData;
            if (!PatchProxy.applyVoidOneRefs(buildData, this, BuildDataInitializer.class, "1")) {
                buildData.setStartPosition(0L).setMediaCodecPolicy(1).setIsSlideMode(false).setBizFt(":llmerchant:features:player").setBizType("MELDERIO");
            }
            // Unit is returned even when PatchProxy has handled the call.
            return kotlin.Unit.INSTANCE;
        }
    }

    public MeldeRioPlayerVideoPlayPresenter() {
        if (!PatchProxy.applyVoid(this, MeldeRioPlayerVideoPlayPresenter.class, "1")) {
            this.buildDataAction = new BuildDataInitializer();
            // The callbacks object is built once here, so setupPlayer can register the same
            // instance that onPageDestroy later unregisters.
            this.fragmentLifecycleCallbacks = new FragmentManager.FragmentLifecycleCallbacks() {
                @Override
                public void onFragmentPaused(@NotNull FragmentManager fragmentManager, @NotNull Fragment f) {
                    if (!PatchProxy.applyVoidTwoRefs(fragmentManager, f, this, getClass(), "2")) {
                        if (Intrinsics.areEqual(f, MeldeRioPlayerVideoPlayPresenter.this.getPlayerFragment())) {
                            // Passing false keeps the play icon hidden, because this pause comes
                            // from the fragment, not from a tap.
                            MeldeRioPlayerVideoPlayPresenter.this.pausePlayback(false);
                        }
                    }
                }

                @Override
                public void onFragmentResumed(@NotNull FragmentManager fragmentManager, @NotNull Fragment f) {
                    if (!PatchProxy.applyVoidTwoRefs(fragmentManager, f, this, getClass(), "1")) {
                        if (Intrinsics.areEqual(f, MeldeRioPlayerVideoPlayPresenter.this.getPlayerFragment())) {
                            MeldeRioPlayerVideoPlayPresenter meldeRioPlayerVideoPlayPresenter = MeldeRioPlayerVideoPlayPresenter.this;
                            // A video the user paused stays paused when the fragment comes back.
                            if (!meldeRioPlayerVideoPlayPresenter.userPaused) {
                                meldeRioPlayerVideoPlayPresenter.startPlayback();
                            }
                        }
                    }
                }
            };
        }
    }

    public final void startPlayback() {
        if (!PatchProxy.applyVoid(this, MeldeRioPlayerVideoPlayPresenter.class, "12")) {
            boolean isPlaying = true;
            IWaynePlayer waynePlayer = this.waynePlayer;
            if (waynePlayer == null || !waynePlayer.isPlaying()) {
                isPlaying = false;
            }
            // Starting and stamping the time happen only when the player is not already playing,
            // so repeated calls do not move the segment start. The icon is hidden either way.
            if (!isPlaying) {
                KwaiPlayerKitView kwaiPlayerKitView = this.playerView;
                if (kwaiPlayerKitView != null) {
                    KitContext playerKitContext = kwaiPlayerKitView.getPlayerKitContext();
                    if (playerKitContext != null) {
                        WaynePlayerController waynePlayerController = playerKitContext.getService(WaynePlayerController.class);
                        if (waynePlayerController != null) {
                            waynePlayerController.start();
                        }
                    }
                }
                PlayerStatsHolder meldeRioPlayerStatsHolder = PlayerStatsHolder.INSTANCE;
                if (!PatchProxy.applyVoid(meldeRioPlayerStatsHolder, PlayerStatsHolder.class, "2")) {
                    // Marks the start of a play segment. pausePlayback subtracts this value to add
                    // the elapsed time to playCancelCount.
                    PlayerStatsHolder.playErrorCount = System.currentTimeMillis();
                }
            }
            KwaiImageView kwaiImageView = this.playIcon;
            if (kwaiImageView != null) {
                kwaiImageView.setVisibility(View.GONE);
            }
        }
    }

    public final void togglePlayback() {
        if (!PatchProxy.applyVoid(this, MeldeRioPlayerVideoPlayPresenter.class, "7")) {
            // userPaused, not the player's own state, decides the direction. If the flag is set,
            // playback restarts and the flag is cleared. Otherwise the video pauses with the icon
            // shown and the flag is set.
            if (this.userPaused) {
                startPlayback();
                this.userPaused = false;
                return;
            }
            pausePlayback(true);
            this.userPaused = true;
        }
    }

    @Override
    public void onCreate() {
        if (!PatchProxy.applyVoid(this, MeldeRioPlayerVideoPlayPresenter.class, "6")) {
            super.onCreate();
        }
    }

    @Override
    public void releasePlayer() {
        if (!PatchProxy.applyVoid(this, MeldeRioPlayerVideoPlayPresenter.class, "5")) {
            // A null playerView makes this a no-op.
            KwaiPlayerKitView kwaiPlayerKitView = this.playerView;
            if (kwaiPlayerKitView != null) {
                kwaiPlayerKitView.release();
            }
        }
    }

    @Override
    public void setupPlayer() {
        if (!PatchProxy.applyVoid(this, MeldeRioPlayerVideoPlayPresenter.class, "3")) {
            super.setupPlayer();
            if (!PatchProxy.applyVoid(this, MeldeRioPlayerVideoPlayPresenter.class, "9")) {
                // The rank feed subscription goes to PhotoConsumer and the post detail
                // subscription to DetailInfoConsumer. Only the second one is passed to
                // addDisposable.
                Observable rankFeedPublisher = getRankFeedPublisher();
                if (rankFeedPublisher != null) {
                    rankFeedPublisher.subscribe(new PhotoConsumer(this));
                }
                Observable postDetailPublisher = getPostDetailPublisher();
                if (postDetailPublisher != null) {
                    addDisposable(postDetailPublisher.subscribe(new DetailInfoConsumer(this)));
                }
            }
            // A tap on the container and a tap on the play icon both toggle playback.
            ViewGroup viewGroup = this.playerContainer;
            if (viewGroup != null) {
                viewGroup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        if (!PatchProxy.applyVoidOneRefs(view, this, getClass(), "1")) {
                            MeldeRioPlayerVideoPlayPresenter.this.togglePlayback();
                        }
                    }
                });
            }
            KwaiImageView kwaiImageView = this.playIcon;
            if (kwaiImageView != null) {
                kwaiImageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        if (!PatchProxy.applyVoidOneRefs(view, this, getClass(), "1")) {
                            MeldeRioPlayerVideoPlayPresenter.this.togglePlayback();
                        }
                    }
                });
            }
            if (!PatchProxy.applyVoid(this, MeldeRioPlayerVideoPlayPresenter.class, "8")) {
                KwaiPlayerKitView kwaiPlayerKitView = this.playerView;
                if (kwaiPlayerKitView != null) {
                    // bindPhotoData looks up the session started here by its session key, so URLs
                    // can only be swapped in after this step has run.
                    kwaiPlayerKitView.initKit();
                }
                KwaiPlayerKitView kwaiPlayerKitView2 = this.playerView;
                if (kwaiPlayerKitView2 != null) {
                    kwaiPlayerKitView2.startWithSource(new CdnPlayerBuilder(new CDNUrl[0], false, 0, null, 14, null), this.buildDataAction);
                }
                KwaiPlayerKitView kwaiPlayerKitView3 = this.playerView;
                KitContext playerKitContext;
                WaynePlayerController waynePlayerController;
                IWaynePlayer iWaynePlayer = null;
                // The Wayne player is reached through the kit context's WaynePlayerController. If
                // any step is null, waynePlayer stays null and looping, the error listeners and
                // the prepared listener are never attached.
                if (!(kwaiPlayerKitView3 == null || (playerKitContext = kwaiPlayerKitView3.getPlayerKitContext()) == null || (waynePlayerController = playerKitContext.getService(WaynePlayerController.class)) == null)) {
                    iWaynePlayer = waynePlayerController.getPlayer();
                }
                this.waynePlayer = iWaynePlayer;
                if (iWaynePlayer != null) {
                    iWaynePlayer.setLooping(true);
                    IMediaPlayer kernelPlayer = iWaynePlayer.getKernelPlayer();
                    if (kernelPlayer != null) {
                        kernelPlayer.setOnErrorListener(new PlayerErrorListener(this));
                    }
                    iWaynePlayer.addOnWayneErrorListener(new WayneErrorListener(this));
                    iWaynePlayer.addOnPreparedListener(new PlayerPreparedListener(this));
                }
            }
            Fragment playerFragment = getPlayerFragment();
            if (playerFragment != null) {
                FragmentManager fragmentManager = playerFragment.getFragmentManager();
                if (fragmentManager != null) {
                    // Passing false limits registration to this manager's own fragments, not to
                    // nested child fragments. The callbacks still filter on the player fragment
                    // itself.
                    fragmentManager.registerFragmentLifecycleCallbacks(this.fragmentLifecycleCallbacks, false);
                }
            }
            PlayerStatsHolder meldeRioPlayerStatsHolder = PlayerStatsHolder.INSTANCE;
            // Resets the totals for a new page. Begin and end times both become now, and the
            // accumulated play time becomes 0. If pausePlayback never runs while the video is
            // playing, the log shows play_duration 0 with equal begin and end times.
            if (!PatchProxy.applyVoid(meldeRioPlayerStatsHolder, PlayerStatsHolder.class, "1")) {
                PlayerStatsHolder.playStartCount = System.currentTimeMillis();
                PlayerStatsHolder.playEndCount = System.currentTimeMillis();
                PlayerStatsHolder.playCancelCount = 0L;
            }
        }
    }

    @Override
    public void onPageDestroy() {
        if (!PatchProxy.applyVoid(this, MeldeRioPlayerVideoPlayPresenter.class, "4")) {
            // Callbacks are removed first, so later fragment events no longer call startPlayback
            // or pausePlayback on this presenter.
            Fragment playerFragment = getPlayerFragment();
            if (playerFragment != null) {
                FragmentManager fragmentManager = playerFragment.getFragmentManager();
                if (fragmentManager != null) {
                    fragmentManager.unregisterFragmentLifecycleCallbacks(this.fragmentLifecycleCallbacks);
                }
            }
            KwaiPlayerKitView kwaiPlayerKitView = this.playerView;
            if (kwaiPlayerKitView != null) {
                kwaiPlayerKitView.reset();
            }
            if (!PatchProxy.applyVoid(this, MeldeRioPlayerVideoPlayPresenter.class, "13")) {
                Activity activity = getActivity();
                if (activity != null) {
                    Bundle bundle = new Bundle();
                    // play_duration is the sum of the play segments closed by pauses. Example: a
                    // play from 1000 to 4000 and another from 6000 to 7000 gives 4000.
                    // begin_play_time stays at the setup time, and end_play_time is the last
                    // pause, 7000.
                    bundle.putLong("play_duration", PlayerStatsHolder.playCancelCount);
                    bundle.putLong("begin_play_time", PlayerStatsHolder.playStartCount);
                    bundle.putLong("end_play_time", PlayerStatsHolder.playEndCount);
                    // Post pages take their ids, exp tag and duration from contentDetail, and only
                    // this branch adds post_id. Other pages use photo. If the chosen source is
                    // null, the bundle holds only the three timing keys.
                    if (isPostType()) {
                        Content content = this.contentDetail;
                        if (content != null) {
                            ContentDetail mContentDetail = content.getMContentDetail();
                            VideoInfo mVideo;
                            QPhoto mFeedView;
                            BaseFeed entity;
                            VideoMeta videoMeta = null;
                            // For a post, the duration comes from the VideoMeta of the feed nested
                            // in the content's video. Any missing link leaves the duration at 0.
                            if (mContentDetail != null && (mVideo = mContentDetail.getMVideo()) != null
                                    && (mFeedView = mVideo.getMFeedView()) != null
                                    && (entity = mFeedView.getEntity()) != null) {
                                videoMeta = entity.getService(VideoMeta.class);
                            }
                            bundle.putString("exp_tag", content.getMExpTag());
                            bundle.putString("identify", getPhotoId());
                            bundle.putString("media_type", "photo");
                            bundle.putString("post_id", content.getMContentId());
                            AuthorInfo mAuthorInfo = content.getMAuthorInfo();
                            long duration = 0;
                            Long mAuthorId;
                            // A missing author or author id is logged as 0.
                            bundle.putLong("author_id", mAuthorInfo != null && (mAuthorId = mAuthorInfo.getMAuthorId()) != null ? mAuthorId : 0L);
                            if (videoMeta != null) {
                                duration = videoMeta.mDuration;
                            }
                            bundle.putLong("duration", duration);
                        }
                    } else {
                        QPhoto qPhoto = this.photo;
                        if (qPhoto != null) {
                            CommonMeta commonMeta = qPhoto.getEntity().getService(CommonMeta.class);
                            PhotoMeta photoMeta = qPhoto.getEntity().getService(PhotoMeta.class);
                            VideoMeta videoMeta2 = qPhoto.getEntity().getService(VideoMeta.class);
                            bundle.putLong("duration", videoMeta2 != null ? videoMeta2.mDuration : 0L);
                            bundle.putString("exp_tag", commonMeta != null ? commonMeta.mExpTag : null);
                            bundle.putString("identify", getPhotoId());
                            bundle.putString("media_type", "photo");
                            Number number = photoMeta != null ? photoMeta.mUserId : null;
                            // author_id falls back to 0 when photoMeta or its user id is null.
                            bundle.putLong("author_id", number != null ? number.longValue() : 0L);
                        }
                    }
                    MeldeRioPhotoLogger meldeRioPhotoLogger = MeldeRioPhotoLogger.INSTANCE;
                    // The cast assumes the activity is a GifshowActivity; any other activity type
                    // throws ClassCastException here. A null page name is replaced by an empty
                    // string.
                    String pageName = ((GifshowActivity) activity).getPage2();
                    if (pageName == null) {
                        pageName = "";
                    }
                    // The event is sent only if PatchProxy does not handle the call. It pairs the
                    // bundle with a page tag named after the activity's page.
                    if (!PatchProxy.applyVoidThreeRefs(activity, pageName, bundle, meldeRioPhotoLogger, MeldeRioPhotoLogger.class, "1")) {
                        EvmeroClient.get().addEvent(
                                StatEventBuilder.newBuilder().setAction("MELDERIO_PLAY_DURATION").setType(10).setStatus(3).setParams(bundle).build(),
                                PageTag.newBuilder().setPage(activity, PageInfo.newBuilder().setName(pageName).build()));
                    }
                }
            }
        }
    }

    public final void pausePlayback(boolean showPlayIcon) {
        if (!PatchProxy.applyVoidBoolean(MeldeRioPlayerVideoPlayPresenter.class, "11", this, showPlayIcon)) {
            boolean isPlaying = true;
            IWaynePlayer waynePlayer = this.waynePlayer;
            if (waynePlayer == null || !waynePlayer.isPlaying()) {
                isPlaying = false;
            }
            // Pausing and updating the times happen only while the video is actually playing, so a
            // second pause adds nothing. showPlayIcon alone decides the icon, even when nothing
            // was playing.
            if (isPlaying) {
                KwaiPlayerKitView kwaiPlayerKitView = this.playerView;
                if (kwaiPlayerKitView != null) {
                    KitContext playerKitContext = kwaiPlayerKitView.getPlayerKitContext();
                    if (playerKitContext != null) {
                        WaynePlayerController waynePlayerController = playerKitContext.getService(WaynePlayerController.class);
                        if (waynePlayerController != null) {
                            waynePlayerController.pause();
                        }
                    }
                }
                PlayerStatsHolder meldeRioPlayerStatsHolder = PlayerStatsHolder.INSTANCE;
                if (!PatchProxy.applyVoid(meldeRioPlayerStatsHolder, PlayerStatsHolder.class, "3")) {
                    long currentTimeMillis = System.currentTimeMillis();
                    PlayerStatsHolder.playRetryCount = currentTimeMillis;
                    // Adds the segment since the last start to the running total and moves the end
                    // time to now. Example: started at 1000 and paused at 4000 adds 3000.
                    // playRetryCount also receives the pause time.
                    PlayerStatsHolder.playCancelCount += currentTimeMillis - PlayerStatsHolder.playErrorCount;
                    PlayerStatsHolder.playEndCount = currentTimeMillis;
                }
            }
            if (showPlayIcon) {
                KwaiImageView kwaiImageView = this.playIcon;
                if (kwaiImageView != null) {
                    kwaiImageView.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void doBindView(@Nullable View view) {
        if (!PatchProxy.applyVoidOneRefs(view, this, MeldeRioPlayerVideoPlayPresenter.class, "2")) {
            // A null view sets all four view fields to null.
            this.playerView = view != null ? (KwaiPlayerKitView) view.findViewById(R.id.player_view) : null;
            this.playIcon = view != null ? (KwaiImageView) view.findViewById(R.id.play_icon) : null;
            this.playerContainer = view != null ? (ViewGroup) view.findViewById(R.id.player_container) : null;
            this.errorView = view != null ? (ViewGroup) view.findViewById(R.id.player_error_view) : null;
        }
    }

    public final void bindPhotoData(QPhoto qPhoto) {
        if (!PatchProxy.applyVoidOneRefs(qPhoto, this, MeldeRioPlayerVideoPlayPresenter.class, "10")) {
            VideoMeta videoMeta = null;
            BaseFeed entity;
            ExtMeta extMeta;
            // ExtMeta supplies the video's width and height for sizing, and VideoMeta supplies the
            // CDN URLs.
            if (qPhoto != null && (entity = qPhoto.getEntity()) != null) {
                extMeta = FeedUtils.getExtMeta(entity);
            } else {
                extMeta = null;
            }
            if (qPhoto != null) {
                BaseFeed photoEntity = qPhoto.getEntity();
                if (photoEntity != null) {
                    videoMeta = photoEntity.getService(VideoMeta.class);
                }
            }
            boolean hasVideoUrls = false;
            if (videoMeta != null) {
                CDNUrl[] videoUrls = videoMeta.mVideoUrls;
                // A null or empty URL array skips the source swap, but the view is still sized and
                // playback still starts below.
                if (!(videoUrls == null || videoUrls.length == 0)) {
                    hasVideoUrls = true;
                }
                if (hasVideoUrls) {
                    KwaiPlayerKitView kwaiPlayerKitView = this.playerView;
                    if (kwaiPlayerKitView != null) {
                        CdnPlayerBuilder dataSource = new CdnPlayerBuilder(videoUrls, false, 0, null, 14, null);
                        BuildDataInitializer buildDataAction = this.buildDataAction;
                        // Swap the data source of the running session, if there is one
                        if (kwaiPlayerKitView.getPlayerKitContext().isStarted()) {
                            SessionKey sessionKey = kwaiPlayerKitView.getPlayerKitContext().getSessionKey();
                            if (sessionKey != null) {
                                KitLogger.get()
                                        .i("KwaiPlayerKit",
                                        "\u3010updateDataSource\u3011 SessionKey=" + sessionKey + "  DataSource=" + dataSource);
                                // The session is found in SessionRegistry by the kit's session
                                // key. If no session exists, only a warning is logged and no swap
                                // happens.
                                PlayerSession session = SessionRegistry.sessions.get(sessionKey);
                                if (session == null) {
                                    KitLogger.get()
                                            .w("KwaiPlayerKit",
                                            "\u3010updateDataSource\u3011 failed key [" + sessionKey + "],source [" + dataSource
                                            + "] , no session exist, maybe should start first");
                                }
                                if (session != null) {
                                    PlayerSession.Companion companion = PlayerSession.COMPANION;
                                    session.updateDataSource(dataSource, buildDataAction, false, null, null, null);
                                }
                            }
                        }
                    }
                }
            }
            FrameLayout frameLayout = this.playerView;
            if (frameLayout != null) {
                // Sizing and starting are posted to the view's queue, so they run later on the UI
                // thread, after the current call has returned.
                frameLayout.post(new Runnable() {
                    @Override
                    public final void run() {
                        ViewGroup.LayoutParams layoutParams;
                        if (!PatchProxy.applyVoid(this, getClass(), "1")) {
                            Activity activity = MeldeRioPlayerVideoPlayPresenter.this.getActivity();
                            if (activity != null) {
                                FrameLayout frameLayout = MeldeRioPlayerVideoPlayPresenter.this.playerView;
                                if (frameLayout != null) {
                                    layoutParams = frameLayout.getLayoutParams();
                                } else {
                                    layoutParams = null;
                                }
                                // Both ratios are width over height. A missing ExtMeta gives a
                                // video ratio of 0, which never exceeds the screen ratio, so the
                                // view then takes the full screen height.
                                float screenRatio = ViewUtils.getScreenWidth(activity) * 1.0f / ViewUtils.getScreenHeight(activity);
                                float videoRatio = (extMeta != null ? extMeta.mWidth : 0) * 1.0f / (extMeta != null ? extMeta.mHeight : 1);
                                if (layoutParams != null) {
                                    ViewGroup container = MeldeRioPlayerVideoPlayPresenter.this.playerContainer;
                                    // The width is the container's measured width, or the screen
                                    // width when no container is bound.
                                    int measuredWidth = container != null ? container.getMeasuredWidth() : ViewUtils.getScreenWidth(activity);
                                    layoutParams.width = measuredWidth;
                                    // A video whose shape is wider than the screen's gets height =
                                    // width / ratio; any other video takes the full screen height.
                                    // On a 1080x2400 screen (ratio 0.45), a 1920x1080 video (ratio
                                    // about 1.78) in a 1080-wide container gets height 607, while
                                    // a 1080x2400 video gets 2400.
                                    if (videoRatio > screenRatio) {
                                        layoutParams.height = (int) (((float) measuredWidth) / videoRatio);
                                    } else {
                                        layoutParams.height = ViewUtils.getScreenHeight(activity);
                                    }
                                }
                                FrameLayout frameLayout2 = MeldeRioPlayerVideoPlayPresenter.this.playerView;
                                if (frameLayout2 != null) {
                                    // Setting the modified params back makes the view request a
                                    // new layout with the new size.
                                    frameLayout2.setLayoutParams(layoutParams);
                                }
                            }
                            // Every bound photo starts playback and clears userPaused, even if the
                            // user had paused the previous one.
                            MeldeRioPlayerVideoPlayPresenter.this.startPlayback();
                            MeldeRioPlayerVideoPlayPresenter.this.userPaused = false;
                        }
                    }
                });
            }
        }
    }
}
