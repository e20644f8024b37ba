package danmaku.ui;

/**
 * @description 控制底层弹幕播放与刷新
 */
public interface DanmakuPlayer extends DanmakuComponent {

    /**
     * 暂停弹幕播放
     */
    void pause();

    /**
     * 恢复弹幕播放
     */
    void resume();

    /**
     * 显示弹幕
     */
    void show();

    /**
     * 隐藏弹幕
     */
    void hide();

    /**
     * 清除播放状态
     */
    void clearState();
}
