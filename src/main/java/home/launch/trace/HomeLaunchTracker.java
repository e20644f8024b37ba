package home.launch.trace;

import androidx.fragment.app.Fragment;

import com.velbeno.gifshow.entity.QPhoto;

/**
 * Contract for recording home-page launch phases, feed requests, tab choices and first-frame
 * events. In HomeLaunchInfoRecorder, most calls are ignored outside a foreground cold start. Its
 * flushLog returns null when logging is disabled or a flush is already running.
 */
public interface HomeLaunchTracker {
    /**
     * 锚定启动流程记录
     */
    void startPhase(String phaseName);

    /**
     * 锚定一次启动流程记录
     */
    void startPhaseOnce(String phaseName);

    /**
     * 尝试锚定启动流程记录
     */
    void startPhaseIfUnset(String phaseName);

    /**
     * 完成启动流程记录
     */
    void endPhase(String phaseName);

    /**
     * 尝试完成启动流程记录
     */
    void endPhaseIfStarted(String phaseName);

    /**
     * 记录启动流程日志
     */
    void log(String message);

    /**
     * 记录初始Tab
     *
     * @param initTab 初始Tab
     */
    public void setInitTab(String initTab);

    /**
     * 记录当前Tab
     *
     * @param currentTab 当前Tab
     */
    void setCurrentTab(String currentTab);

    /**
     * 记录Feed请求开始
     */
    void startFeedRequest(String page);

    /**
     * 记录Feed请求结束
     */
    void endFeedRequest(String page, boolean success);

    /**
     * 输出Log
     */
    String flushLog();

    /**
     * 结束组件初始化，用于统计组件初始化耗时
     */
    void endModeInit();

    /**
     * 开始组件初始化，并记录原始模式
     *
     * @param originalMode 原始模式
     */
    void recordOriginalMode(String originalMode);

    /**
     * 记录Splash
     */
    void recordSplash();

    /**
     * 记录首页初始化
     *
     * @param initTab 初始Tab
     * @param reason  选择原因
     */
    void recordHomeInit(String initTab, String reason);

    /**
     * 记录BottomNav
     *
     * @param initTab 初始Tab
     * @param reason  选择原因
     */
    void recordBottomNavInit(String initTab, String reason);

    /**
     * 开始Feed封面加载
     */
    void startCoverLoad();

    /**
     * 记录Feed封面加载耗时
     */
    void recordCoverLoadCost();

    /**
     * 结束Feed封面加载
     */
    void endCoverLoad();

    /**
     * 开始真实的Tab页加载
     */
    void startRealTabLoad();

    /**
     * 记录数据的加载类型（缓存or网络）
     */
    void recordLoadType(String type, boolean isCache);

    /**
     * 记录优先加载的Tab
     */
    void recordPriorityTabs(int[] priorityTabs, String reason);

    /**
     * 记录封面的首次渲染
     */
    void markFirstCoverRender();

    /**
     * 记录视频的第一帧
     */
    void markFirstVideoFrame();
    /**
     * 记录音频的首帧
     */
    void markFirstAudioFrame();

    /**
     * 记录播放器创建时间
     */
    void markPlayerCreate();

    /**
     * 记录首个卡片
     */
    public void recordFirstPhoto(QPhoto firstPhoto);

    /**
     * Stamps the current time as the start of the default phase. In HomeLaunchInfoRecorder this is
     * not gated by the recording checks.
     */
    public void markDefaultPhaseStart();

    /**
     * Stamps the end of the default phase the same way. The default phase is not part of the
     * flushed phase map.
     */
    public void markDefaultPhaseEnd();

    /**
     * feed首帧渲染完成的埋点
     */
    public void onFirstFrameRendered(Fragment fragment, boolean isVideoFrame, QPhoto photo);

    /**
     * feed首帧出错
     */
    public void onFirstFrameError(Fragment fragment, boolean isVideoFrame, QPhoto photo, Throwable throwable);

    /**
     * 默认的Phase信息，首次获取时创建
     */
    PhaseRecord getDefaultPhase();


}
