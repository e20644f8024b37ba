/*
 * Routes the show, click, close, playback and download callbacks of one entry to up to three
 * sinks: a PlcLogReporter, a per-style PlcAdLogger and an AdFeedTracker. LogListener receives
 * those callbacks. AttachListener builds a repeating timer and a PlayOrNotHelper when the entry
 * attaches and tears them down when it detaches. Each style update can schedule a delayed ad track
 * report (ReportTask), and ReportLifecycleObserver shrinks that delay across pause and resume so
 * paused time does not count. All of these share the current styleInfo, the two loggers, the
 * once-per-attach show guards and the pending report delay. Each method first offers the call to
 * PatchProxy and skips its own body when PatchProxy reports it handled the call.
 */
package com.velbeno.gifshow.detail.plc.mix;

import androidx.annotation.NonNull;

import android.app.Activity;
import android.os.SystemClock;

import androidx.collection.ArrayMap;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import adevent.AdEvent;

import ad.feed.AdFeedTracker;
import adfeed.AdLogParams;
import ad.feed.AdServiceLocator;

import app.log.EventLogger;
import app.log.OrderLogPackages;

import adlogger.PlcAdLogger;

import adloggerimpl.PlcAdVideoLogger;

import attach.AttachChangedListener;

import com.kuaishou.android.model.mix.PlcEntryStyleInfo;
import com.kuaishou.client.log.content.packages.nano.ClientContent;
import com.kuaishou.client.log.event.packages.nano.ClientEvent;
import com.kwai.component.photo.detail.core.log.PhotoDetailLogger;
import com.kwai.framework.player.core.KwaiPlayerApi;
import com.kwai.framework.player.helper.PlayOrNotHelper;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.video.player.IMediaPlayer;
import com.velbeno.gifshow.detail.plc.helper.PlcStyleChangeType;
import com.velbeno.gifshow.detail.plc.helper.ad.PlcAdHelper;
import com.velbeno.gifshow.entity.QPhoto;
import com.velbeno.gifshow.recycler.fragment.BaseFragment;

import app.ad.view2.FeedActionHost;

import java.util.Map;

import com.google.common.base.Supplier;

import plclog.DownloadPauseModifier;
import plclog.DownloadResumeModifier;
import plclog.DownloadSuccessModifier;
import plclog.PlayStateCallback;
import plclog.PlayerInfoListener;
import plclog.PlcLoggerFactory;
import plclog.TimerTickCallback;
import plclog.TrackInfoModifier;

import plcstate.PlcLogListener;
import plcstate.PlcPlayState;
import plcstate.PlcStateHolder;

import plugin3.ServiceLocator;

import util.FloatUtils;
import util.RepeatTimer;

/**
 * Fields such as logger, adPlcFactory, photo, player and playerInfoGetter are not assigned in this
 * class, so outside code must set them. Most uses below null-check them. photo is dereferenced
 * without a check by the feed reports, ReportTask and getStyleInfo, so it must be set before those
 * run.
 */
public class PLCLogHelper {
    public AttachChangedListener playerListener;
    public PlcEntryStyleInfo.PageType pageType;
    /**
     * Set to true by the start, complete and replay callbacks once they pass their guard.
     * isPlaying is true only while this is set and the player state also says it is playing.
     */
    public boolean playedFlag = false;
    public PlcLogReporter logger;
    public PlcLoggerFactory adPlcFactory;
    public PlcPlayState playerInfoGetter;
    public KwaiPlayerApi player;
    public RepeatTimer timer;
    public PlayOrNotHelper playOrNotHelper;
    /**
     * startLogged is the once-guard for onFullShow and pauseLogged is the once-guard for onShow.
     * Both are cleared by onDetached and by the two reset methods on LogListener.
     */
    public boolean startLogged;
    public boolean pauseLogged;
    /**
     * duration, lastPosition and finished are reset on every onAttached. duration is read from the
     * player at that moment, or is 0 when no player is set.
     */
    public long duration;
    public long lastPosition;
    public boolean finished;
    public PlcAdLogger adLogger;
    public BaseFragment fragment;
    public Activity activity;
    public QPhoto photo;
    public String pageId;
    public PlcEntryStyleInfo styleInfo;

    public PlcStateHolder playerState;

    /**
     * When present, the supplied PhotoDetailLogger is handed each new style info in
     * onStyleInfoUpdated.
     */
    public Supplier<PhotoDetailLogger> detailLogSupplier;
    public PlcLogListener listener;
    public DefaultLifecycleObserver lifecycleObserver;

    /**
     * Translates entry events into calls on logger, adLogger and logSender, and reads and writes
     * the outer helper's state. autoReportEnabled gates the download and install feed reports.
     * preferAdLog gates the app-opened report. Both can be changed through their setters.
     */
    public class LogListener implements PlcLogListener {
        public boolean autoReportEnabled = true;
        public boolean preferAdLog = false;
        public PlcEntryStyleInfo.PageType pageType = PlcEntryStyleInfo.PageType.UNKNOWN;

        @Override
        public void onVideoComplete(int playWhenReady, int playbackState) {
            if (PatchProxy.applyVoidIntInt(LogListener.class, "21", this, playWhenReady, playbackState)) {
                return;
            }
            // The pending delayed ad track report is cancelled before the guard, so it is dropped
            // even when the guard then returns early.
            FloatUtils.removeCallbacks(PLCLogHelper.this.reportTask);
            // Only playWhenReady 2 can be filtered. For example, with playWhenReady 2, a non-ad
            // entry and playerInfoGetter.isBlocked() true, the method returns without logging and
            // without setting playedFlag. Any other playWhenReady value always passes.
            if (playWhenReady == 2 && (PLCLogHelper.this.isPlcBlocked() || PLCLogHelper.this.isPlaying())) {
                return;
            }
            PlcAdLogger adLogger2 = PLCLogHelper.this.adLogger;
            if (adLogger2 instanceof PlcAdVideoLogger) {
                PlcAdVideoLogger videoLogger = (PlcAdVideoLogger) adLogger2;
                // Only a PlcAdVideoLogger receives play state. The first argument is true for
                // completion here and false for start in onVideoStart.
                if (!PatchProxy.applyVoidIntInt(PlcAdVideoLogger.class, "8", videoLogger, playWhenReady, playbackState)) {
                    videoLogger.logPlayState(true, playbackState);
                }
            }
            PLCLogHelper.this.playedFlag = true;
        }

        @Override
        public void onTitleShow(int errorCode) {
            if (PatchProxy.applyVoidInt(LogListener.class, "16", this, errorCode)) {
                return;
            }
            PlcLogReporter logger2 = PLCLogHelper.this.logger;
            if (logger2 != null) {
                // Slot codes passed to logShow: 1 onShow, 2 onFullShow, 3 title, 4 subtitle, 5
                // button, 6 icon. Codes passed to logClick: 1 entry, 2 title, 3 subtitle, 4
                // button, 5 icon, 6 more.
                logger2.logShow(3, errorCode);
            }
            PlcAdLogger adLogger2 = PLCLogHelper.this.adLogger;
            if (adLogger2 != null) {
                adLogger2.reportTitleShow();
            }
        }

        @Override
        public void resetStartLogged() {
            PLCLogHelper.this.startLogged = false;
        }

        @Override
        public void resetPauseLogged() {
            PLCLogHelper.this.pauseLogged = false;
        }

        @Override
        public void onAutoAction(int job) {
            if (PatchProxy.applyVoidInt(LogListener.class, "12", this, job)) {
                return;
            }
            PlcLogReporter logger2 = PLCLogHelper.this.logger;
            if (logger2 != null) {
                // Auto actions pass 0 as the fourth argument and true as the last flag.
                // onActionClick passes its playbackState and false instead.
                if (!PatchProxy.applyVoidIntInt(PlcLogReporter.class, "9", logger2, 1, job)) {
                    logger2.logAction(1, job, null, 0, true);
                }
            }
        }

        @Override
        public void onCloseClick() {
            if (PatchProxy.applyVoid(this, LogListener.class, "23")) {
                return;
            }
            PlcLogReporter logger2 = PLCLogHelper.this.logger;
            if (logger2 != null) {
                // logClose receives 2 from onCloseClick and 1 from onEntryClose.
                logger2.logClose(2);
            }
            PlcAdLogger adLogger2 = PLCLogHelper.this.adLogger;
            if (adLogger2 != null) {
                adLogger2.reportCloseClick();
            }
            // Zeroing remainingReportTime as well as removing the callback keeps
            // ReportLifecycleObserver.onResume from reposting the report later.
            PLCLogHelper.this.remainingReportTime = 0;
            FloatUtils.removeCallbacks(PLCLogHelper.this.reportTask);
        }

        @Override
        public void onVideoStart(int playWhenReady, int playbackState) {
            if (PatchProxy.applyVoidIntInt(LogListener.class, "20", this, playWhenReady, playbackState)) {
                return;
            }
            FloatUtils.removeCallbacks(PLCLogHelper.this.reportTask);
            if (playWhenReady == 2 && (PLCLogHelper.this.isPlcBlocked() || PLCLogHelper.this.isPlaying())) {
                return;
            }
            PLCLogHelper.this.playedFlag = true;
            PlcAdLogger adLogger2 = PLCLogHelper.this.adLogger;
            if (adLogger2 instanceof PlcAdVideoLogger) {
                PlcAdVideoLogger videoLogger = (PlcAdVideoLogger) adLogger2;
                if (!PatchProxy.applyVoidIntInt(PlcAdVideoLogger.class, "7", videoLogger, playWhenReady, playbackState)) {
                    videoLogger.logPlayState(false, playbackState);
                }
            }
        }

        @Override
        public String getPageId() {
            return PLCLogHelper.this.pageId;
        }

        @Override
        public void onEntryClick(int errorCode) {
            if (PatchProxy.applyVoidInt(LogListener.class, "11", this, errorCode)) {
                return;
            }
            PlcLogReporter logger2 = PLCLogHelper.this.logger;
            if (logger2 != null) {
                logger2.logClick(1, errorCode);
            }
        }

        @Override
        public void onDownloadSuccess(long currentPosition, long duration) {
            if (PatchProxy.applyVoidLongLong(LogListener.class, "29", this, currentPosition, duration)) {
                return;
            }
            PlcLogReporter logger2 = PLCLogHelper.this.logger;
            // Download tracker status values set by this listener: 1 on start and resume, 2 on
            // pause, 3 on success, 4 on install completed. onDownloadStatusChanged passes its own
            // code through unchanged.
            if (logger2 != null && logger2.getDownloadTracker() != null) {
                PLCLogHelper.this.logger.getDownloadTracker().setStatus(3);
            }
            PlcLogReporter logger3 = PLCLogHelper.this.logger;
            if (logger3 != null) {
                // The DOWNLOAD_SUCCESS event is built only when PatchProxy declines the reporter
                // call and the reporter has reporting enabled. Its content package also carries
                // the reporter's order info, converted through OrderLogPackages.
                if (!PatchProxy.applyVoidInt(PlcLogReporter.class, "15", logger3, 1) && logger3.isReportEnabled()) {
                    AdEvent event = AdEvent.create(10, "DOWNLOAD_SUCCESS");
                    ClientContent.ContentPackage contentPackage = logger3.buildContentPackage(1);
                    contentPackage.ksOrderInfoPackage = OrderLogPackages.toOrderInfoPackage(logger3.getOrderInfo());
                    ClientEvent.ElementPackage elementPackage = new ClientEvent.ElementPackage();
                    elementPackage.action2 = "DOWNLOAD_SUCCESS";
                    elementPackage.params = logger3.buildParams(1).toString();
                    event.setElementPackage(elementPackage);
                    event.setContentPackage(contentPackage);
                    EventLogger.log("", logger3.reportContext, event);
                }
            }
            // Separately from the reporter, the feed tracker gets event 31 carrying the position
            // and duration when auto reporting is on.
            if (autoReportEnabled) {
                PLCLogHelper.this.logSender.withFeedStyle(31, PLCLogHelper.this.photo.mEntity, PLCLogHelper.this.styleInfo)
                        .modify(new DownloadSuccessModifier(currentPosition, duration)).send();
            }
        }

        @Override
        public void onVideoReplay(int playWhenReady, int playbackState) {
            if (PatchProxy.applyVoidIntInt(LogListener.class, "22", this, playWhenReady, playbackState)) {
                return;
            }
            FloatUtils.removeCallbacks(PLCLogHelper.this.reportTask);
            if (playWhenReady == 2 && (PLCLogHelper.this.isPlcBlocked() || PLCLogHelper.this.isPlaying())) {
                return;
            }
            PlcAdLogger adLogger2 = PLCLogHelper.this.adLogger;
            if (adLogger2 instanceof PlcAdVideoLogger) {
                PlcAdVideoLogger videoLogger = (PlcAdVideoLogger) adLogger2;
                // Replay goes out as event 170 through the video logger's own sender, only when
                // shouldReport is true. photoPlayCount is one above the logger's current
                // playCount, so playCount 2 gives photoPlayCount 3.
                if (!PatchProxy.applyVoidIntInt(PlcAdVideoLogger.class, "14", videoLogger, playWhenReady, playbackState)
                        && videoLogger.shouldReport()) {
                    Map<String, Object> extra = new ArrayMap<>();
                    extra.put("photoPlayCount", videoLogger.playCount + 1);
                    AdLogParams params = videoLogger.buildLogParams();
                    params.putExtra(extra);
                    videoLogger.logSender.reportPlayEvent(params, 170, playbackState);
                }
            }
            PLCLogHelper.this.playedFlag = true;
        }

        @Override
        public void onAppOpened() {
            if (PatchProxy.applyVoid(this, LogListener.class, "30")) {
                return;
            }
            // Event 37 is sent only after setPreferAdLog(true). preferAdLog starts as false.
            if (preferAdLog) {
                PLCLogHelper.this.logSender.withFeedStyle(37, PLCLogHelper.this.photo.mEntity, PLCLogHelper.this.styleInfo)
                        .send();
            }
        }

        @Override
        public void onIconClick(int errorCode) {
            if (PatchProxy.applyVoidInt(LogListener.class, "18", this, errorCode)) {
                return;
            }
            PlcLogReporter logger2 = PLCLogHelper.this.logger;
            if (logger2 != null) {
                logger2.logClick(5, errorCode);
            }
            PlcAdLogger adLogger2 = PLCLogHelper.this.adLogger;
            if (adLogger2 != null) {
                adLogger2.reportIconClick();
            }
        }

        @Override
        public void onMoreClick(int errorCode) {
            if (PatchProxy.applyVoidInt(LogListener.class, "10", this, errorCode)) {
                return;
            }
            PlcLogReporter logger2 = PLCLogHelper.this.logger;
            if (logger2 != null) {
                logger2.logClick(6, errorCode);
            }
        }

        @Override
        public void setPreferAdLog(boolean preferAdLog) {
            this.preferAdLog = preferAdLog;
        }

        @Override
        public void onEntryBind() {
            if (PatchProxy.applyVoid(this, LogListener.class, "2")) {
                return;
            }
        }

        @Override
        public void onEntryClose() {
            if (PatchProxy.applyVoid(this, LogListener.class, "24")) {
                return;
            }
            PlcLogReporter logger2 = PLCLogHelper.this.logger;
            if (logger2 != null) {
                logger2.logClose(1);
            }
            PlcAdLogger adLogger2 = PLCLogHelper.this.adLogger;
            if (adLogger2 != null) {
                adLogger2.reportEntryClose();
            }
            PLCLogHelper.this.remainingReportTime = 0;
            FloatUtils.removeCallbacks(PLCLogHelper.this.reportTask);
        }

        @Override
        public void onEntryUnbind() {
            if (PatchProxy.applyVoid(this, LogListener.class, "4")) {
                return;
            }
        }

        @Override
        public void setAutoReportEnabled(boolean autoReportEnabled) {
            this.autoReportEnabled = autoReportEnabled;
        }

        @Override
        public void onShow(int yodaErrorCode) {
            if (PatchProxy.applyVoidInt(LogListener.class, "6", this, yodaErrorCode)) {
                return;
            }
            // Only the first onShow after an attach, or after resetPauseLogged, reaches the
            // loggers. Later calls return here.
            if (PLCLogHelper.this.pauseLogged)
                return;
            PLCLogHelper.this.pauseLogged = true;
            PlcLogReporter logger2 = PLCLogHelper.this.logger;
            if (logger2 != null) {
                logger2.logShow(1, yodaErrorCode);
            }
            PlcAdLogger adLogger2 = PLCLogHelper.this.adLogger;
            if (adLogger2 != null) {
                adLogger2.reportShow();
            }
        }

        @Override
        public void onDownloadStatusChanged(int resultCode) {
            if (PatchProxy.applyVoidInt(LogListener.class, "25", this, resultCode)) {
                return;
            }
            // The status is written only when a reporter and its download tracker both exist.
            // Otherwise the code is dropped.
            if (PLCLogHelper.this.logger != null && PLCLogHelper.this.logger.getDownloadTracker() != null)
                PLCLogHelper.this.logger.getDownloadTracker().setStatus(resultCode);
        }

        @Override
        public void onInstallCompleted(int percent) {
            if (PatchProxy.applyVoidInt(LogListener.class, "31", this, percent)) {
                return;
            }
            if (PLCLogHelper.this.logger != null && PLCLogHelper.this.logger.getDownloadTracker() != null)
                PLCLogHelper.this.logger.getDownloadTracker().setStatus(4);
            PlcLogReporter logger3 = PLCLogHelper.this.logger;
            if (logger3 != null) {
                // The install event uses the percent argument both for the params and for the
                // content package. No feed modifier is attached to the feed event 32 below.
                if (!PatchProxy.applyVoidInt(PlcLogReporter.class, "14", logger3, percent) && logger3.isReportEnabled()) {
                    ClientEvent.ElementPackage elementPackage = new ClientEvent.ElementPackage();
                    elementPackage.action2 = "BUSINESS_INSTALL_COMPLETED";
                    elementPackage.params = logger3.buildParams(percent).toString();
                    ClientContent.ContentPackage contentPackage = logger3.buildContentPackage(percent);
                    AdEvent event = AdEvent.create(7, "BUSINESS_INSTALL_COMPLETED");
                    event.setElementPackage(elementPackage);
                    event.setContentPackage(contentPackage);
                    EventLogger.log("", logger3.reportContext, event);
                }
            }
            if (autoReportEnabled) {
                PLCLogHelper.this.logSender.withFeedStyle(32, PLCLogHelper.this.photo.mEntity, PLCLogHelper.this.styleInfo)
                        .send();
            }
        }

        @Override
        public void onDownloadPause(long totalPlayedTime, long totalWatchedPercent) {
            if (PatchProxy.applyVoidLongLong(LogListener.class, "27", this, totalPlayedTime, totalWatchedPercent)) {
                return;
            }
            if (PLCLogHelper.this.logger != null && PLCLogHelper.this.logger.getDownloadTracker() != null)
                PLCLogHelper.this.logger.getDownloadTracker().setStatus(2);
            // Pause updates the tracker even when auto reporting is off. Only the feed event 33
            // and its DownloadPauseModifier depend on the flag.
            if (autoReportEnabled) {
                PLCLogHelper.this.logSender.withFeedStyle(33, PLCLogHelper.this.photo.mEntity, PLCLogHelper.this.styleInfo)
                        .modify(
                                new DownloadPauseModifier(totalPlayedTime, totalWatchedPercent)).send();
            }
        }

        @Override
        public void onStyleInfoUpdated(@NonNull PlcEntryStyleInfo styleInfo) {
            if (PatchProxy.applyVoidOneRefs(styleInfo, this, LogListener.class, "3")) {
                return;
            }

            // The field is stored before the ad logger is recreated, so getBizType below already
            // reads mBizType from the new style.
            PLCLogHelper.this.styleInfo = styleInfo;
            PlcLoggerFactory factory = PLCLogHelper.this.adPlcFactory;
            if (factory != null) {
                // When a factory is set, a fresh ad logger replaces the previous one on every
                // update. Without a factory, the existing adLogger is kept and its styleInfo is
                // not updated here.
                PLCLogHelper.this.adLogger = factory.createAdLogger(PLCLogHelper.this.photo, PLCLogHelper.this.getBizType());
                PLCLogHelper.this.adLogger.styleInfo = styleInfo;
            }

            if (PLCLogHelper.this.detailLogSupplier != null)
                PLCLogHelper.this.detailLogSupplier.get().setPlcEntryStyleInfo(styleInfo);

            PlcLogReporter logger2 = PLCLogHelper.this.logger;
            if (logger2 != null) {
                // The reporter takes the new style and, when it has its own factory, a new
                // reportHelper built from its photo and source type.
                if (!PatchProxy.applyVoidOneRefs(styleInfo, logger2, PlcLogReporter.class, "3")) {
                    logger2.styleInfo = styleInfo;
                    PlcLoggerFactory reporterFactory = logger2.plcFactory;
                    if (reporterFactory != null) {
                        logger2.reportHelper = reporterFactory.createReportHelper(logger2.photo, logger2.getSourceType());
                    }
                }
            }

            // Each update that carries ad track data reschedules the delayed report.
            if (PLCLogHelper.this.isAdData()) {
                // isAdData reads getStyleInfo, which now returns the style just stored.
                PLCLogHelper.this.adNeedReportAdLogByPlcDataStrategy();
            }
        }

        @Override
        public void onStyleChanged(PlcStyleChangeType type) {
            if (PatchProxy.applyVoidOneRefs(type, this, LogListener.class, "35")) {
                return;
            }
            PlcLogReporter logger2 = PLCLogHelper.this.logger;
            if (logger2 != null) {
                if (!PatchProxy.applyVoidOneRefs(type, logger2, PlcLogReporter.class, "4")) {
                    // COUNTDOWN is recorded as "SURPLUS_DURATION". Any other enum value leaves the
                    // previous styleChangeType unchanged.
                    switch (type) {
                        case DURATION:
                            logger2.styleChangeType = "DURATION";
                            break;
                        case COUNTDOWN:
                            logger2.styleChangeType = "SURPLUS_DURATION";
                            break;
                        case PROGRESS:
                            logger2.styleChangeType = "PROGRESS";
                            break;
                        default:
                            break;
                    }
                }
            }
        }

        @Override
        public void setEntryMode(int mode) {
            if (PatchProxy.applyVoidInt(LogListener.class, "1", this, mode)) {
                return;
            }

            // The mode is copied only onto the reporter and ad logger that exist at this moment.
            if (PLCLogHelper.this.logger != null)
                PLCLogHelper.this.logger.entryMode = mode;

            if (PLCLogHelper.this.adLogger != null)
                PLCLogHelper.this.adLogger.entryMode = mode;
        }

        /**
         * On each call, the host is looked up through ServiceLocator with a fixed key and cast to
         * FeedActionHost. The raw data string is forwarded with the photo entity and the styleInfo
         * field, which may still be null.
         */
        @Override
        public void onCustomShow(String data) {
            if (PatchProxy.applyVoidOneRefs(data, this, LogListener.class, "32")) {
                return;
            }
            ((FeedActionHost) ServiceLocator.get(-1694791652))
                    .onCustomShow(PLCLogHelper.this.photo.mEntity, PLCLogHelper.this.styleInfo, data);
        }

        @Override
        public void onCustomClick(String data) {
            if (PatchProxy.applyVoidOneRefs(data, this, LogListener.class, "33")) {
                return;
            }
            ((FeedActionHost) ServiceLocator.get(-1694791652))
                    .onCustomClick(PLCLogHelper.this.photo.mEntity, PLCLogHelper.this.styleInfo, data);
        }

        @Override
        public void onTagClick(int tabIndex, PlcEntryStyleInfo.TagPackage tagPackage) {
            // The tab index and tag package go to logAction with action type 2, a zero fourth
            // argument and false as the flag.
            if (PatchProxy.applyVoidIntObject(LogListener.class, "19", this, tabIndex, tagPackage)) {
                return;
            }
            PlcLogReporter logger2 = PLCLogHelper.this.logger;
            if (logger2 != null) {
                if (!PatchProxy.applyVoidIntObject(PlcLogReporter.class, "10", logger2, tabIndex, tagPackage)) {
                    logger2.logAction(2, tabIndex, tagPackage, 0, false);
                }
            }
        }

        @Override
        public void onFullShow(int playWhenReady) {
            if (PatchProxy.applyVoidInt(LogListener.class, "5", this, playWhenReady)) {
                return;
            }
            // Mirrors onShow, but guarded by startLogged, so only one full show is logged per
            // attach.
            if (PLCLogHelper.this.startLogged)
                return;
            PLCLogHelper.this.startLogged = true;
            PlcLogReporter logger2 = PLCLogHelper.this.logger;
            if (logger2 != null) {
                logger2.logShow(2, playWhenReady);
            }

            PlcAdLogger adLogger2 = PLCLogHelper.this.adLogger;
            if (adLogger2 != null) {
                adLogger2.reportFullShow();
            }
        }

        @Override
        public void onSubtitleClick(int playbackState) {
            if (PatchProxy.applyVoidInt(LogListener.class, "9", this, playbackState)) {
                return;
            }
            PlcLogReporter logger2 = PLCLogHelper.this.logger;
            if (logger2 != null) {
                logger2.logClick(3, playbackState);
            }
        }

        @Override
        public void cancelAdReport() {
            if (PatchProxy.applyVoid(this, LogListener.class, "34")) {
                return;
            }
            // Cancelling clears both the pending callback and the remaining delay, as the two
            // close handlers do, so nothing is reposted on resume.
            PLCLogHelper.this.remainingReportTime = 0;
            FloatUtils.removeCallbacks(PLCLogHelper.this.reportTask);
        }

        @Override
        public void onButtonShow(int systemError) {
            if (PatchProxy.applyVoidInt(LogListener.class, "17", this, systemError)) {
                return;
            }
            PlcLogReporter logger2 = PLCLogHelper.this.logger;
            if (logger2 != null) {
                logger2.logShow(5, systemError);
            }
        }

        @Override
        public void onTitleClick(int avsyncState) {
            if (PatchProxy.applyVoidInt(LogListener.class, "7", this, avsyncState)) {
                return;
            }
            PlcLogReporter logger2 = PLCLogHelper.this.logger;
            if (logger2 != null) {
                logger2.logClick(2, avsyncState);
            }
        }

        @Override
        public void onButtonClick(int onPostBuffer) {
            if (PatchProxy.applyVoidInt(LogListener.class, "8", this, onPostBuffer)) {
                return;
            }
            PlcLogReporter logger2 = PLCLogHelper.this.logger;
            if (logger2 != null) {
                logger2.logClick(4, onPostBuffer);
            }
            PlcAdLogger adLogger2 = PLCLogHelper.this.adLogger;
            if (adLogger2 != null) {
                adLogger2.reportButtonClick();
            }
        }

        @Override
        public void setPageType(PlcEntryStyleInfo.PageType type) {
            this.pageType = type;
        }

        @Override
        public void onActionClick(int downloadSpeed, int playbackState) {
            if (PatchProxy.applyVoidIntInt(LogListener.class, "13", this, downloadSpeed, playbackState))
                return;

            PlcLogReporter logger2 = PLCLogHelper.this.logger;
            if (logger2 != null) {
                if (!PatchProxy.applyVoidIntIntInt(PlcLogReporter.class, "11", logger2, 1, downloadSpeed, playbackState)) {
                    // downloadSpeed is passed as the second argument and playbackState as the
                    // fourth.
                    logger2.logAction(1, downloadSpeed, null, playbackState, false);
                }
            }
        }

        @Override
        public void onIconShow(int onPostBuffer) {
            if (PatchProxy.applyVoidInt(LogListener.class, "15", this, onPostBuffer)) {
                return;
            }
            PlcLogReporter logger2 = PLCLogHelper.this.logger;
            if (logger2 != null) {
                logger2.logShow(6, onPostBuffer);
            }
        }

        @Override
        public void onDownloadResume(long currentPlayedTime, long totalPlayedDuration) {
            if (PatchProxy.applyVoidLongLong(LogListener.class, "28", this, currentPlayedTime, totalPlayedDuration))
                return;
            // Resume writes the same tracker status 1 as onDownloadStart.
            if (PLCLogHelper.this.logger != null && PLCLogHelper.this.logger.getDownloadTracker() != null)
                PLCLogHelper.this.logger.getDownloadTracker().setStatus(1);
            if (autoReportEnabled) {
                PLCLogHelper.this.logSender.withFeedStyle(34, PLCLogHelper.this.photo.mEntity, PLCLogHelper.this.styleInfo)
                        .modify(
                                new DownloadResumeModifier(currentPlayedTime, totalPlayedDuration)).send();
            }
        }

        @Override
        public void onSubtitleShow(int onPostBuffer) {
            if (PatchProxy.applyVoidInt(LogListener.class, "14", this, onPostBuffer)) {
                return;
            }
            PlcLogReporter logger2 = PLCLogHelper.this.logger;
            if (logger2 != null) {
                logger2.logShow(4, onPostBuffer);
            }
            PlcAdLogger adLogger2 = PLCLogHelper.this.adLogger;
            if (adLogger2 != null) {
                adLogger2.reportSubtitleShow();
            }
        }

        @Override
        public void onDownloadStart() {
            if (PatchProxy.applyVoid(this, LogListener.class, "26")) {
                return;
            }
            if (PLCLogHelper.this.logger != null && PLCLogHelper.this.logger.getDownloadTracker() != null)
                PLCLogHelper.this.logger.getDownloadTracker().setStatus(1);
            if (autoReportEnabled) {
                // Start is the only download event sent through reportEvent, using getLogParams
                // and event 30, rather than through withFeedStyle.
                PLCLogHelper.this.logSender.reportEvent(PLCLogHelper.this.getLogParams(), 30);
            }
        }
    }

    /**
     * Ties the play timer and play tracking to the entry's attach cycle. Attach builds a fresh
     * timer and PlayOrNotHelper. Detach tears them down and resets the show guards so the next
     * attach logs shows again.
     */
    private class AttachListener implements AttachChangedListener {
        @Override
        public void onPreDetach() {
        }

        @Override
        public void onPreAttach() {
        }

        @Override
        public void onDetached() {
            if (PatchProxy.applyVoid(this, AttachListener.class, "2")) {
                return;
            }
            // Clearing both guards lets onShow and onFullShow log again after the next attach.
            pauseLogged = false;
            startLogged = false;

            // releaseTimer nulls the timer, so startTimer and pauseTimer do nothing until
            // onAttached creates a new one.
            releaseTimer();
            if (playOrNotHelper != null) {
                playOrNotHelper.release();
            }

            // Detaching drops any delayed ad track report that is still pending.
            FloatUtils.removeCallbacks(reportTask);
        }

        @Override
        public void onAttached() {
            if (PatchProxy.applyVoid(this, AttachListener.class, "1")) {
                return;
            }
            finished = false;
            lastPosition = 0;
            duration = player != null ? player.getDuration() : 0;
            // A new RepeatTimer with interval 1000 and a tick callback bound to this listener is
            // created even when no player is set. Without a player, nothing here starts it.
            timer = new RepeatTimer(1000, new TimerTickCallback(this));
            if (player != null) {
                playOrNotHelper = new PlayOrNotHelper(player, new PlayStateCallback(this));
                // If playback is already under way at attach time, the timer starts at once rather
                // than waiting for a play-state change.
                if (playOrNotHelper.playing) {
                    startTimer();
                }
            }
        }
    }

    /**
     * Does nothing while timer is null, which is the case before the first attach and after
     * releaseTimer.
     */
    public void startTimer() {
        if (PatchProxy.applyVoid(this, PLCLogHelper.class, "4")) {
            return;
        }
        if (timer != null) {
            timer.start();
        }
    }

    public void pauseTimer() {
        if (PatchProxy.applyVoid(this, PLCLogHelper.class, "5")) {
            return;
        }
        if (timer != null) {
            timer.pause();
        }
    }

    /**
     * Pauses before dropping the reference, so a running timer is stopped rather than left ticking
     * unreferenced.
     */
    public void releaseTimer() {
        if (PatchProxy.applyVoid(this, PLCLogHelper.class, "6")) {
            return;
        }
        pauseTimer();
        timer = null;
    }

    // Keeps the remaining delay of the pending ad track report across pause and resume.
    private class ReportLifecycleObserver implements DefaultLifecycleObserver {
        /**
         * Reposts the report with whatever delay is left. For example, mReportTrackInfoTime 5
         * gives 5000 ms. A pause after 2000 ms leaves 3000, and resume posts the task with 3000
         * and restarts lastUptime.
         */
        @Override
        public void onResume(@NonNull LifecycleOwner owner) {
            if (PatchProxy.applyVoidOneRefs(owner, this, ReportLifecycleObserver.class, "1")) {
                return;
            }
            // Nothing is reposted when no report was scheduled or when its delay is used up or
            // cancelled.
            if (remainingReportTime <= 0) return;

            // lastUptime restarts here so the next onPause subtracts only the time spent since
            // this resume.
            lastUptime = SystemClock.uptimeMillis();

            FloatUtils.postDelayed(reportTask, remainingReportTime);
        }

        @Override
        public void onPause(@NonNull LifecycleOwner owner) {
            if (PatchProxy.applyVoidOneRefs(owner, this, ReportLifecycleObserver.class, "2")) {
                return;
            }
            // lastUptime stays 0 until a report is first scheduled, so pauses before that skip the
            // subtraction.
            if (lastUptime <= 0 || remainingReportTime <= 0) return;

            long currentUptime = SystemClock.uptimeMillis();
            // SystemClock.uptimeMillis does not advance in deep sleep. If the elapsed time exceeds
            // the remainder, the remainder drops to 0 or below and onResume stops reposting.
            remainingReportTime -= currentUptime - lastUptime;

            FloatUtils.removeCallbacks(reportTask);
        }
    }

    /**
     * Sends feed event 402 with a TrackInfoModifier. Both use getStyleInfo, so the photo's own
     * style is used when no update has arrived.
     */
    private class ReportTask implements Runnable {
        @Override
        public void run() {
            if (PatchProxy.applyVoid(this, ReportTask.class, "1")) {
                return;
            }
            PlcEntryStyleInfo styleInfo = getStyleInfo();
            logSender.withFeedStyle(402, photo.mEntity, styleInfo)
                    .modify(new TrackInfoModifier(styleInfo)).send();
        }
    }

    /**
     * Returns the style's mBizType, or 0 when there is no style info.
     */
    public int getBizType() {
        Object result = PatchProxy.apply(this, PLCLogHelper.class, "8");
        if (result != PatchProxyResult.class) {
            return ((Number) result).intValue();
        }

        PlcEntryStyleInfo styleInfo = getStyleInfo();
        return styleInfo != null ? styleInfo.mBizType : 0;
    }

    /**
     * The style from the last onStyleInfoUpdated wins. Otherwise the photo's own style is
     * returned, which requires photo to be non-null.
     */
    public PlcEntryStyleInfo getStyleInfo() {
        Object result = PatchProxy.apply(this, PLCLogHelper.class, "7");
        if (result != PatchProxyResult.class) {
            return (PlcEntryStyleInfo) result;
        }

        return (styleInfo == null) ? photo.getPlcEntryStyleInfo() : styleInfo;
    }

    /**
     * True only when a style exists and that style says ad logs should be reported from its data.
     */
    public boolean isAdData() {
        Object result = PatchProxy.apply(this, PLCLogHelper.class, "9");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }

        PlcEntryStyleInfo styleInfo = getStyleInfo();
        return styleInfo != null && styleInfo.needReportAdLogByPlcData();
    }

    public AdLogParams getLogParams() {
        Object result = PatchProxy.apply(this, PLCLogHelper.class, "13");
        if (result != PatchProxyResult.class) {
            return (AdLogParams) result;
        }

        // This reads the styleInfo field directly rather than getStyleInfo, so before the first
        // style update it passes null instead of the photo's style.
        return logSender.buildParams(photo.mEntity, styleInfo);
    }

    // Schedules the ad track report after the delay (in seconds) given by the style info.
    private void adNeedReportAdLogByPlcDataStrategy() {
        if (PatchProxy.applyVoid(this, PLCLogHelper.class, "10")) {
            return;
        }
        PlcEntryStyleInfo styleInfo = getStyleInfo();
        if (styleInfo != null) {
            PlcEntryStyleInfo.EventTrackData eventTrackData = styleInfo.mEventTrackData;
            if (eventTrackData != null && eventTrackData.mAdEventTrackData != null) {
                PlcEntryStyleInfo.AdEventTrackData adEventTrackData = eventTrackData.mAdEventTrackData;
                // A negative time means no report is scheduled. 0 posts with no delay. A value of
                // 3 posts after 3000 ms.
                if (adEventTrackData.mReportTrackInfoTime < 0) {
                    return;
                }
                // Removing first keeps at most one reportTask pending, so a repeated style update
                // restarts the countdown instead of adding a second report.
                FloatUtils.removeCallbacks(reportTask);
                FloatUtils.postDelayed(reportTask, adEventTrackData.mReportTrackInfoTime * 1000L);
                // lastUptime and remainingReportTime are recorded so ReportLifecycleObserver can
                // shrink the delay on pause and repost the rest on resume.
                lastUptime = SystemClock.uptimeMillis();
                remainingReportTime = adEventTrackData.mReportTrackInfoTime * 1000L;
            }
        }
    }

    public boolean isPlcBlocked() {
        Object result = PatchProxy.apply(this, PLCLogHelper.class, "11");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        PlcEntryStyleInfo styleInfo = this.styleInfo;
        Object adResult = PatchProxy.applyOneRefs(styleInfo, null, PlcAdHelper.class, "6");
        // Ad entries are never treated as blocked. PlcAdHelper.isAdEntry decides unless PatchProxy
        // supplies the answer.
        if (adResult != PatchProxyResult.class ? ((Boolean) adResult).booleanValue()
                : PlcAdHelper.isAdEntry(styleInfo))
            return false;

        // Without a play-state source, the entry counts as not blocked.
        if (playerInfoGetter == null) return false;

        return playerInfoGetter.isBlocked();
    }

    public boolean isPlaying() {
        Object result = PatchProxy.apply(this, PLCLogHelper.class, "12");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }

        // Both conditions are needed: the play-state source reports playing, and this helper has
        // already seen a start, complete or replay.
        if (playerInfoGetter == null) return false;

        if (!playerInfoGetter.isPlaying()) return false;

        return playedFlag;
    }

    /**
     * Feed tracker from AdServiceLocator. It carries every numbered feed event sent here and
     * builds the params for getLogParams.
     */
    public AdFeedTracker logSender;

    /**
     * Uptime in milliseconds when the report delay was last started or resumed. It stays 0 until a
     * report is first scheduled.
     */
    public long lastUptime;

    /**
     * Milliseconds still to wait before reportTask should run. It is set to 0 by close, entry
     * close and cancelAdReport.
     */
    public long remainingReportTime;

    public IMediaPlayer.OnInfoListener infoListener;

    /**
     * Each listener and the report task are created once and reused for the helper's whole life.
     * If PatchProxy handles construction, none of them is set.
     */
    public PLCLogHelper() {
        if (PatchProxy.applyVoid(this, PLCLogHelper.class, "1")) {
            return;
        }
        listener = new LogListener();
        lifecycleObserver = new ReportLifecycleObserver();
        logSender = AdServiceLocator.getAdService();
        infoListener = new PlayerInfoListener(this);
        reportTask = new ReportTask();
        playerListener = new AttachListener();
    }

    /**
     * A single ReportTask instance, so removeCallbacks with this object cancels any post that this
     * helper made through FloatUtils.postDelayed.
     */
    public Runnable reportTask;

}
