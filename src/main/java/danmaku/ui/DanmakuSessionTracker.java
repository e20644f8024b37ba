package danmaku.ui;

import selretro.SelreTroListener;

/**
 * @description 弹幕会话管理
 */
public interface DanmakuSessionTracker extends DanmakuComponent {

    /**
     * 应用配置
     * @param config 弹幕编辑器配置
     */
    void setConfig(SelreTroListener config);
    
    /**
     * 事件上报
     * @param eventId 事件ID
     * @param duration 持续时间
     * @param description 描述文本
     */
    void reportEvent(String eventId, long duration, String description);
    
    /**
     * 清除当前会话
     */
    void clearSession();
}
