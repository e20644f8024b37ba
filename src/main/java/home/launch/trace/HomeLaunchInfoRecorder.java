/*
 * Records timings and details of the home page's cold launch and turns them into one JSON log.
 * Tracker callbacks write into named PhaseRecord entries in phaseMap, into the homePageInit
 * phase's extras, into pending and completed feed request records, and into a bracketed text log.
 * Most recording calls first check isRecording, which holds only while no flush is running, the
 * app is in the foreground, and the UsageTracker reports a cold start that has not finished.
 * flushLog closes pending feed requests, serializes everything through Gson and posts a
 * RecorderResetTask that empties the shared collections.
 */
package home.launch.trace;

import android.os.SystemClock;

import androidx.fragment.app.Fragment;

import com.kwai.framework.activitycontext.ActivityContext;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.sdk.switchconfig.SwitchConfigManager;
import com.velbeno.gifshow.entity.QPhoto;
import com.velbeno.utility.Log;

import app.base2.FragmentPageHelper;

import app.data.gson.GsonConfig;

import homecommon.HomeCommonLogInfo;
import homecommon.HomeCommonLogManager;

import usage.UsageTracker;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import event.EventTracker;

import util.FloatUtils;

import plugin3.ServiceLocator;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

public class HomeLaunchInfoRecorder implements HomeLaunchTracker {

    /**
     * Kept apart from phaseMap: created lazily by getDefaultPhase, it is not in the flushed
     * payload and RecorderResetTask does not clear it.
     */
    public PhaseRecord defaultPhase;
    /**
     * Maps phase name to record; flushLog hands this same map to the payload, so anything added
     * before serialization, including feedsReqStat, is logged.
     */
    public Map<String, PhaseRecord> phaseMap;
    /**
     * Null until the first flushLog reads the enableHomeFeedLog switch (default true); the value
     * is then cached for this object's life.
     */
    public Boolean homeFeedLogEnabled;
    /**
     * True while flushLog builds its output; isRecording returns false meanwhile and a second
     * flushLog returns null.
     */
    public volatile boolean logging;

    //Feed请求状态
    public Map<String, FeedRequestRecord> pendingFeedRequests;
    /**
     * Finished requests in the order they ended; one page can appear several times.
     * flushFeedRequestLog also puts this list into the homePageInit extras.
     */
    public List<FeedRequestRecord> completedFeedRequests;

    /**
     * Text log built by log(), each message wrapped as [message].
     */
    public StringBuilder logBuilder;

    public HomeLaunchInfoRecorder() {
        if (PatchProxy.applyVoid(this, HomeLaunchInfoRecorder.class, "1")) {
            return;
        }
        phaseMap = new HashMap<String, PhaseRecord>();
        logging = false;
        pendingFeedRequests = new HashMap();
        completedFeedRequests = new ArrayList<FeedRequestRecord>();
        logBuilder = new StringBuilder();
    }

    /**
     * Returns the live extras map of the homePageInit phase, creating the phase and map when
     * missing; callers mutate it directly.
     */
    public final synchronized Map<String, Object> getHomePageExtras() {
        // When PatchProxy yields anything other than PatchProxyResult.class, that value is
        // returned and the body is skipped; the same guard opens nearly every method here.
        Object result = PatchProxy.apply(this, HomeLaunchInfoRecorder.class, "14");
        if (result != PatchProxyResult.class) {
            return (Map) result;
        }
        PhaseRecord homePagePhase = getOrCreatePhase("homePageInit");
        if (homePagePhase.mExtrasInfo == null) {
            homePagePhase.mExtrasInfo = new HashMap<String, Object>();
        }

        return homePagePhase.mExtrasInfo;
    }


    @Override
    public void startRealTabLoad() {
        if (PatchProxy.applyVoid(this, HomeLaunchInfoRecorder.class, "22")) {
            return;
        }
        if (!isRecording()) return;

        PhaseRecord realTabPhase = getOrCreatePhase("realTabLoad");
        // Only the first call sets the start; later calls keep it.
        if (realTabPhase.mStartTimestamp == 0) {
            realTabPhase.mStartTimestamp = System.currentTimeMillis();
        }
    }

    @Override
    public void startCoverLoad() {
        if (PatchProxy.applyVoid(this, HomeLaunchInfoRecorder.class, "27")) {
            return;
        }
        if (!isRecording()) return;

        PhaseRecord coverPhase = getOrCreatePhase("feedCoverLoad");
        if (coverPhase.mStartTimestamp == 0) {
            coverPhase.mStartTimestamp = System.currentTimeMillis();
        }
    }

    @Override
    public void recordCoverLoadCost() {
        if (PatchProxy.applyVoid(this, HomeLaunchInfoRecorder.class, "29")) {
            return;
        }
        if (!isRecording()) return;

        PhaseRecord coverPhase = getOrCreatePhase("feedCoverLoad");
        // Cost is stored only while the phase has no extras, so only the first call counts, and
        // only if endCoverLoad has not already created the map. Example: start 1000, call at 1250
        // gives loadCost 250; with no start set it equals the current time.
        if (coverPhase.mExtrasInfo == null) {
            coverPhase.mExtrasInfo = new HashMap<String, Object>();
            coverPhase.mExtrasInfo.put("loadCost",
                    System.currentTimeMillis() - coverPhase.mStartTimestamp);
        }
    }

    @Override
    public void endCoverLoad() {
        if (PatchProxy.applyVoid(this, HomeLaunchInfoRecorder.class, "28")) {
            return;
        }
        if (!isRecording()) return;

        PhaseRecord coverPhase = getOrCreatePhase("feedCoverLoad");

        // Feed封面显示到屏幕上的时间
        if (coverPhase.mEndTimestamp == 0) {
            // Only the first end is kept; later calls change nothing.
            coverPhase.mEndTimestamp = System.currentTimeMillis();
            if (coverPhase.mExtrasInfo == null) {
                coverPhase.mExtrasInfo = new HashMap<String, Object>();
            }
            Object loadCostObj = coverPhase.mExtrasInfo.get("loadCost");
            // loadCost is the boxed Long written by recordCoverLoadCost; a missing value counts as
            // 0.
            long costTime = loadCostObj == null ? 0L : (long) loadCostObj;

            // showCost is the time left after loading: start 1000, loadCost 250, end 1400 gives
            // 1400 - 1000 - 250 = 150.
            coverPhase.mExtrasInfo.put("showCost",
                    coverPhase.mEndTimestamp - coverPhase.mStartTimestamp - costTime);
        }
    }

    @Override
    public String flushLog() {
        Object result = PatchProxy.apply(this, HomeLaunchInfoRecorder.class, "2");
        if (result != PatchProxyResult.class) {
            return (String) result;
        }
        if (null == homeFeedLogEnabled) {
            homeFeedLogEnabled = SwitchConfigManager.getInstance().getBooleanValue("enableHomeFeedLog", true);
        }

        // Returns null with no output when a flush is already running or the switch is off;
        // otherwise the flag stops recording until the payload is built.
        if (logging || !homeFeedLogEnabled) {
            return null;
        } else {
            logging = true;
        }

        HomeLogPayload payload = new HomeLogPayload();
        payload.mHomeCommonLogInfo = HomeCommonLogManager.getInstance().getCommonLogInfo();
        // The payload holds phaseMap itself, not a copy, so the feed request stats added next
        // appear in the JSON.
        payload.mHomeLaunchPhaseMap = phaseMap;
        payload.mLogInfo = logBuilder.toString();

        // Must run before toJson: it moves pending requests into completedFeedRequests and
        // attaches that list to the homePageInit extras.
        flushFeedRequestLog();

        String content = GsonConfig.GSON.toJson((payload));

        // The reset task clears phaseMap, both feed request collections and logBuilder; the JSON
        // string is already built, so its content is unaffected.
        FloatUtils.post(new RecorderResetTask(this));
        // Entries recorded after this point but before the posted task runs are cleared by it.
        logging = false;
        return content;
    }

    private synchronized void flushFeedRequestLog() {
        if (PatchProxy.applyVoid(this, HomeLaunchInfoRecorder.class, "3")) {
            return;
        }
        // 未结束的请求标记为unknown并归入已完成列表
        pendingFeedRequests.entrySet().forEach(entry -> {
            FeedRequestRecord pendingRecord = entry.getValue();
            if (pendingRecord == null) {
                return;
            }
            // These records keep an end timestamp of 0.
            pendingRecord.mStatus = "unknown";
            completedFeedRequests.add(pendingRecord);
        });
        pendingFeedRequests.clear();
        // Creates homePageInit if absent, so the flushed phase carries feedsReqStat even when the
        // list is empty.
        getHomePageExtras().put("feedsReqStat", completedFeedRequests);

    }

    @Override
    public void recordSplash() {
        if (PatchProxy.applyVoid(this, HomeLaunchInfoRecorder.class, "17")) {
            return;
        }
        if (!isRecording()) return;
        // Each call overwrites both timestamps of the splash phase.
        PhaseRecord splashRecord = getOrCreatePhase("splash");

        // 这里使用 currentTimeMillis - elapsedRealtime 用来标记冷启动的时间
        UsageTracker listener = (UsageTracker) ServiceLocator.get(-1343064608);
        // Without a tracker the app start counts as elapsed time 0.
        long appStartElapsedTime = listener != null ? listener.getAppStartTime() : 0L;
        // Converts the app start from the elapsedRealtime clock to wall-clock time. Example: now
        // 1,000,000 ms, elapsedRealtime 50,000, app start 48,000 gives 1,000,000 - 2,000 =
        // 998,000.
        splashRecord.mStartTimestamp = System.currentTimeMillis() -
                (SystemClock.elapsedRealtime() - appStartElapsedTime);

        // 锚定splash结束的时间
        splashRecord.mEndTimestamp = System.currentTimeMillis();
    }


    /**
     * Returns the record for the name, creating and storing an empty one (timestamps 0, extras
     * null) when missing; it does not check isRecording.
     */
    @NonNull
    public final PhaseRecord getOrCreatePhase(String phaseName) {
        Object result = PatchProxy.applyOneRefs(phaseName, this, HomeLaunchInfoRecorder.class, "15");
        if (result != PatchProxyResult.class) {
            return (PhaseRecord) result;
        }
        PhaseRecord phase = phaseMap.get(phaseName);
        if (phase == null) {
            phase = new PhaseRecord();
            phaseMap.put(phaseName, phase);
        }

        return phase;
    }

    @Override
    public void startPhase(String phaseName) {
        if (PatchProxy.applyVoidOneRefs(phaseName, this, HomeLaunchInfoRecorder.class, "18")) {
            return;
        }
        if (!isRecording()) return;

        PhaseRecord phaseRecord = getOrCreatePhase(phaseName);
        // Overwrites any earlier start, unlike startPhaseOnce, which keeps the first.
        phaseRecord.mStartTimestamp = System.currentTimeMillis();
    }

    @Override
    public void startPhaseOnce(String phaseName) {
        if (PatchProxy.applyVoidOneRefs(phaseName, this, HomeLaunchInfoRecorder.class, "25")) {
            return;
        }
        if (!isRecording()) return;

        PhaseRecord phase = getOrCreatePhase(phaseName);
        // A start of 0 means unset.
        if (phase.mStartTimestamp == 0) {
            phase.mStartTimestamp = System.currentTimeMillis();
        }
    }

    @Override
    public void startPhaseIfUnset(String phaseName) {
        if (PatchProxy.applyVoidOneRefs(phaseName, this, HomeLaunchInfoRecorder.class, "32")) {
            return;
        }
        if (!isRecording()) return;

        PhaseRecord phase = getOrCreatePhase(phaseName);
        // Same rule as startPhaseOnce: only an unset start is written.
        if (phase.mStartTimestamp == 0) {
            phase.mStartTimestamp = System.currentTimeMillis();
        }
    }


    @Override
    public void endPhase(String phaseName) {
        if (PatchProxy.applyVoidOneRefs(phaseName, this, HomeLaunchInfoRecorder.class, "33")) {
            return;
        }
        if (!isRecording()) return;

        // A phase no earlier call created is ignored rather than created with only an end time;
        // repeat calls move the end time forward.
        if (hasPhase(phaseName)) {
            PhaseRecord phaseRecord = getOrCreatePhase(phaseName);
            phaseRecord.mEndTimestamp = System.currentTimeMillis();
        }
    }

    @Override
    public void endPhaseIfStarted(String phaseName) {
        if (PatchProxy.applyVoidOneRefs(phaseName, this, HomeLaunchInfoRecorder.class, "19")) {
            return;
        }
        if (!isRecording()) return;

        // As in endPhase, the phase only has to exist; its start time is not checked.
        if (hasPhase(phaseName)) {
            PhaseRecord phaseRecord = getOrCreatePhase(phaseName);
            phaseRecord.mEndTimestamp = System.currentTimeMillis();
        }
    }

    @Override
    public void log(String message) {
        if (PatchProxy.applyVoidOneRefs(message, this, HomeLaunchInfoRecorder.class, "39")) {
            return;
        }
        if (!isRecording()) return;

        // Example: log("a") then log("b") leaves [a][b].
        logBuilder.append("[").append(message).append("]");
        Log.i("HomeLaunchInfoRecorderImpl", message);
    }

    @Override
    public void setInitTab(String initTab) {
        if (PatchProxy.applyVoidOneRefs(initTab, this, HomeLaunchInfoRecorder.class, "6")) {
            return;
        }
        if (!isRecording()) return;

        // Writes the shared common info that flushLog copies into commonInfo.
        HomeCommonLogManager.getInstance().getCommonLogInfo().mInitTab = initTab;
    }

    @Override
    public void setCurrentTab(String currentTab) {
        if (PatchProxy.applyVoidOneRefs(currentTab, this, HomeLaunchInfoRecorder.class, "7")) {
            return;
        }
        if (!isRecording()) return;

        HomeCommonLogManager.getInstance().getCommonLogInfo().mCurrentTab = currentTab;
    }

    @Override
    public synchronized void startFeedRequest(String page) {
        if (PatchProxy.applyVoidOneRefs(page, this, HomeLaunchInfoRecorder.class, "4")) {
            return;
        }
        if (!isRecording()) return;

        FeedRequestRecord recordRequest = pendingFeedRequests.get(page);
        if (recordRequest == null) {
            recordRequest = new FeedRequestRecord();
            recordRequest.mPage = page;
            pendingFeedRequests.put(page, recordRequest);
        }
        // Overwritten on each start, so the pending record times the latest attempt.
        recordRequest.mStartTimestamp = System.currentTimeMillis();
    }

    @Override
    public synchronized void endFeedRequest(String page, boolean success) {
        if (PatchProxy.applyVoidObjectBoolean(HomeLaunchInfoRecorder.class, "5", this, page, success)) {
            return;
        }
        if (!isRecording()) return;

        FeedRequestRecord pendingRecord = pendingFeedRequests.get(page);
        // An end with no matching pending start is ignored.
        if (pendingRecord == null) {
            return;
        }

        pendingRecord.mEndTimestamp = System.currentTimeMillis();
        pendingRecord.mStatus = success ? "success" : "failed";
        // Removed from pending before being added, so a later start for this page creates a new
        // record.
        pendingFeedRequests.remove(page);
        completedFeedRequests.add(pendingRecord);
    }


    @Override
    public void endModeInit() {
        if (PatchProxy.applyVoid(this, HomeLaunchInfoRecorder.class, "31")) {
            return;
        }
        if (!isRecording()) return;

        // Requires recordOriginalMode to have created modeInit first.
        boolean hasModeInit = hasPhase("modeInit");
        if (hasModeInit) {
            PhaseRecord phaseRecord = getOrCreatePhase("modeInit");
            phaseRecord.mEndTimestamp = System.currentTimeMillis();
        }
    }

    @Override
    public void recordOriginalMode(String originalMode) {
        if (PatchProxy.applyVoidOneRefs(originalMode, this, HomeLaunchInfoRecorder.class, "30")) {
            return;
        }
        if (!isRecording()) return;

        PhaseRecord phaseRecord = getOrCreatePhase("modeInit");
        // Each call restarts modeInit and overwrites originalMode.
        phaseRecord.mStartTimestamp = System.currentTimeMillis();
        if (phaseRecord.mExtrasInfo == null) {
            phaseRecord.mExtrasInfo = new HashMap<>();
        }
        phaseRecord.mExtrasInfo.put("originalMode", originalMode);
    }

    @Override
    public void recordHomeInit(String initTab, String reason) {
        if (PatchProxy.applyVoidTwoRefs(initTab, reason, this, HomeLaunchInfoRecorder.class, "20")) {
            return;
        }
        if (!isRecording()) return;

        PhaseRecord homePagePhase = getOrCreatePhase("homePageInit");
        if (homePagePhase.mExtrasInfo == null) {
            homePagePhase.mExtrasInfo = new HashMap<String, Object>();
        }
        // initTab takes the latest value on every recording call.
        homePagePhase.mExtrasInfo.put("initTab", initTab);
        // 已经是realTab时不更新reason
        if (!"realTab".equals(homePagePhase.mExtrasInfo.get("initTabReason"))) {
            homePagePhase.mExtrasInfo.put("initTabReason", reason);
        }
    }


    @Override
    public void recordBottomNavInit(String initTab, String reason) {
        if (PatchProxy.applyVoidTwoRefs(initTab, reason, this, HomeLaunchInfoRecorder.class, "21")) {
            return;
        }
        if (!isRecording()) return;

        PhaseRecord bottomNavPhase = getOrCreatePhase("bottomNavigationPageInit");
        // Only the first call records; later calls find the map and leave it.
        if (bottomNavPhase.mExtrasInfo == null) {
            bottomNavPhase.mExtrasInfo = new HashMap<String, Object>();
            bottomNavPhase.mExtrasInfo.put("initTab", initTab);
            bottomNavPhase.mExtrasInfo.put("initTabReason", reason);
        }
    }

    @Override
    public void recordLoadType(String type, boolean isCache) {
        if (PatchProxy.applyVoidObjectBoolean(HomeLaunchInfoRecorder.class, "26", this, type, isCache)) {
            return;
        }
        if (!isRecording()) return;

        // type names a phase directly, so any phase name can receive load info.
        PhaseRecord phaseRecord = getOrCreatePhase(type);
        // First call wins. The extras map is replaced, discarding earlier entries; loadCost is end
        // minus start, e.g. start 2000, end 2600 gives 600, and with no start it equals the end
        // time.
        if (phaseRecord.mEndTimestamp == 0) {
            phaseRecord.mEndTimestamp = System.currentTimeMillis();
            phaseRecord.mExtrasInfo = new HashMap<String, Object>();
            phaseRecord.mExtrasInfo.put("loadType", isCache ? "cache" : "net");
            phaseRecord.mExtrasInfo.put("loadCost", phaseRecord.mEndTimestamp - phaseRecord.mStartTimestamp);
        }
    }

    @Override
    public void recordPriorityTabs(int[] priorityTabs, String reason) {
        if (PatchProxy.applyVoidTwoRefs(priorityTabs, reason, this, HomeLaunchInfoRecorder.class, "23")) {
            return;
        }
        if (!isRecording()) return;

        PhaseRecord realTabPhase = getOrCreatePhase("realTabLoad");

        // First call wins, ending realTabLoad and replacing its extras with the tab list and
        // reason.
        if (realTabPhase.mEndTimestamp == 0) {
            realTabPhase.mEndTimestamp = System.currentTimeMillis();
            realTabPhase.mExtrasInfo = new HashMap<String, Object>();
            realTabPhase.mExtrasInfo.put("priorityTabList", convertTabsToString(priorityTabs));
            realTabPhase.mExtrasInfo.put("reason", reason);
        }
    }

    private String convertTabsToString(int[] tabArray) {
        Object result = PatchProxy.applyOneRefs(tabArray, this, HomeLaunchInfoRecorder.class, "24");
        if (result != PatchProxyResult.class) {
            return (String) result;
        }
        // Null or empty input gives "[]".
        if (tabArray == null || tabArray.length == 0) {
            return "[]";
        }

        StringBuilder strBuilder = new StringBuilder();
        strBuilder.append('[');
        // No loop condition: the i == n check returns after the last element, which the empty
        // check above guarantees exists. Example: [3, 2, 9] gives "[hot, follow, unknown]".
        for (int i = 0, n = tabArray.length - 1; ; ++i) {
            String tabName;
            switch(tabArray[i]) {
                case 2: {
                    tabName = "follow";
                    break;
                }
                case 3: {
                    tabName = "hot";
                    break;
                }
                case 4: {
                    tabName = "local";
                    break;
                }
                case 5: {
                    tabName = "feature";
                    break;
                }
                default: {
                    tabName = "unknown";
                    break;
                }
            }
            strBuilder.append(tabName);

            if (i == n) {
                strBuilder.append(']');
                return strBuilder.toString();
            }

            strBuilder.append(", ");
        }
    }

    @Override
    public void markFirstCoverRender() {
        if (PatchProxy.applyVoid(this, HomeLaunchInfoRecorder.class, "12")) {
            return;
        }
        if (!isRecording()) return;

        // Stored once under firstCoverRenderTimestamp in the homePageInit extras.
        recordTimestampOnce("firstCoverRenderTimestamp");
    }

    @Override
    public void markFirstVideoFrame() {
        if (PatchProxy.applyVoid(this, HomeLaunchInfoRecorder.class, "11")) {
            return;
        }
        if (!isRecording()) return;

        recordTimestampOnce("firstVideoFrameRenderTimestamp");
    }

    @Override
    public void markFirstAudioFrame() {
        if (PatchProxy.applyVoid(this, HomeLaunchInfoRecorder.class, "10")) {
            return;
        }
        if (!isRecording()) return;

        recordTimestampOnce("firstAudioFrameRenderTimestamp");
    }

    /**
     * Writes the current time under key in the homePageInit extras unless a non-null value is
     * already there; it does not check isRecording, so its callers do.
     */
    public final void recordTimestampOnce(String key) {
        if (PatchProxy.applyVoidOneRefs(key, this, HomeLaunchInfoRecorder.class, "8")) {
            return;
        }
        Map<String, Object> extras = getHomePageExtras();
        if (extras.get(key) != null) {
            return;
        }

        extras.put(key, System.currentTimeMillis());
    }

    @Override
    public void markPlayerCreate() {
        if (PatchProxy.applyVoid(this, HomeLaunchInfoRecorder.class, "9")) {
            return;
        }
        if (!isRecording()) return;

        recordTimestampOnce("playerCreateTimestamp");
    }

    @Override
    public void recordFirstPhoto(QPhoto firstPhoto) {
        if (PatchProxy.applyVoidOneRefs(firstPhoto, this, HomeLaunchInfoRecorder.class, "13")) {
            return;
        }
        if (null == firstPhoto || !isRecording()) {
            return;
        }

        // Reads the map directly so the check does not create the phase; once a reset clears
        // phaseMap, a photo can be recorded again.
        if (phaseMap.get("firstPhotoInfo") != null) {
            //一次冷启动只会记录一次
            return;
        }
        PhaseRecord resumePhase = getOrCreatePhase("firstPhotoInfo");
        if (resumePhase.mExtrasInfo == null) {
            resumePhase.mExtrasInfo = new HashMap<String, Object>();
        }
        resumePhase.mExtrasInfo.put("expTag", firstPhoto.getExpTag());
        resumePhase.mExtrasInfo.put("photoId", firstPhoto.getPhotoId());
        // photoType and biz are added only for non-null resolver results; biz is set only for
        // eyemax photos.
        String type = PhotoTypeResolver.resolvePhotoType(firstPhoto);
        if (type != null) {
            resumePhase.mExtrasInfo.put("photoType", type);
        }
        type = PhotoTypeResolver.resolveBizType(firstPhoto);
        if (type != null) {
            resumePhase.mExtrasInfo.put("biz", type);
        }
    }

    /**
     * True once any call has created the phase, whether or not it has a start time.
     */
    public final boolean hasPhase(String phaseName) {
        Object result = PatchProxy.applyOneRefs(phaseName, this, HomeLaunchInfoRecorder.class, "16");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        return this.phaseMap.containsKey(phaseName);
    }

    @Override
    public PhaseRecord getDefaultPhase() {
        Object result = PatchProxy.apply(this, HomeLaunchInfoRecorder.class, "38");
        if (result != PatchProxyResult.class) {
            return (PhaseRecord) result;
        }
        // Created on first request and kept outside phaseMap.
        if (defaultPhase == null) {
            defaultPhase = new PhaseRecord();
        }

        return defaultPhase;
    }

    @Override
    public void markDefaultPhaseStart() {
        if (PatchProxy.applyVoid(this, HomeLaunchInfoRecorder.class, "36")) {
            return;
        }
        // Unlike the named phases, these default phase writes do not check isRecording.
        getDefaultPhase().mStartTimestamp = System.currentTimeMillis();
    }

    @Override
    public void markDefaultPhaseEnd() {
        if (PatchProxy.applyVoid(this, HomeLaunchInfoRecorder.class, "37")) {
            return;
        }
        getDefaultPhase().mEndTimestamp = System.currentTimeMillis();
    }

    public void onFirstFrameRendered(Fragment fragment, boolean isVideoFrame, QPhoto photo) {
        if (PatchProxy.applyVoidObjectBooleanObject(HomeLaunchInfoRecorder.class, "34", this, fragment, isVideoFrame, photo)) {
            return;
        }
        // Without a UsageTracker nothing is recorded or reported.
        UsageTracker failureListener = (UsageTracker) ServiceLocator.get(-1343064608);
        if (failureListener == null) {
            return;
        }

        // The marks and log lines are dropped when isRecording is false, but the monitor below is
        // still notified.
        if (isVideoFrame) {
            markFirstVideoFrame();
            log("first video render success");
        } else {
            markFirstCoverRender();
            log("first cover render success");
        }

        // A null photo is ignored by recordFirstPhoto.
        recordFirstPhoto(photo);
        failureListener.getFirstFrameMonitor().onFirstFrameShown(fragment, FragmentPageHelper.isFragmentShowing(fragment));
    }

    public void onFirstFrameError(Fragment fragment, boolean isVideoFrame, QPhoto photo, Throwable throwable) {
        if (PatchProxy.isSupport(HomeLaunchInfoRecorder.class)
                && PatchProxy.applyVoidFourRefs(fragment, isVideoFrame, photo, throwable, this, HomeLaunchInfoRecorder.class, "35")) {
            return;
        }
        UsageTracker failureListener = (UsageTracker) ServiceLocator.get(-1343064608);
        if (failureListener == null) {
            return;
        }

        // Unlike the success path, no timestamp is marked; only the log line and first photo are
        // recorded.
        if (isVideoFrame) {
            log("first video render error");
        } else {
            log("first cover render error");
        }
        recordFirstPhoto(photo);
        failureListener.getFirstFrameMonitor().onFirstFrameFailed(fragment, throwable, FragmentPageHelper.isFragmentShowing(fragment));
    }

    // 仅在冷启动流程中且未在输出日志时记录
    public final boolean isRecording() {
        Object result = PatchProxy.apply(this, HomeLaunchInfoRecorder.class, "40");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        // Recording stops when the UsageTracker is missing, a flush is running, the app is in the
        // background, the launch is not cold, or the launch has finished.
        UsageTracker failureListener = (UsageTracker) ServiceLocator.get(-1343064608);
        if (failureListener == null) {
            return false;
        }


        boolean isAppInForeground = EventTracker.isForeground(ActivityContext.getInstance().getCurrentActivity());
        return !logging && isAppInForeground && failureListener.isColdStart() &&
                !failureListener.isLaunchFinished();
    }

    /**
     * One feed request; status is success, failed or unknown (still pending at flush), and the
     * serialized names are the JSON keys.
     */
    public static class FeedRequestRecord implements Serializable {

        public static final long serialVersionUID = 3895658213883902049L;

        @SerializedName("page")
        public String mPage;

        @SerializedName("status")
        public String mStatus;

        @SerializedName("startTimestamp")
        public long mStartTimestamp;

        @SerializedName("endTimestamp")
        public long mEndTimestamp;
    }

    /**
     * Top-level JSON object produced by flushLog, with keys commonInfo, homeLaunchPhase and
     * logInfo.
     */
    public static class HomeLogPayload implements Serializable {

        public static final long serialVersionUID = 6484733255476055002L;

        @SerializedName("commonInfo")
        public HomeCommonLogInfo mHomeCommonLogInfo;

        @SerializedName("homeLaunchPhase")
        public Map<String, PhaseRecord> mHomeLaunchPhaseMap;

        @SerializedName("logInfo")
        public String mLogInfo;
    }

}
