package danmaku.ui;

/**
 * @description 控制特定类型弹幕的激活状态
 */
public interface DanmakuToggle extends DanmakuComponent {

    /**
     * 设置激活状态
     * @param isActive 是否激活
     */
    void setActive(boolean isActive);

    /**
     * 检查激活状态
     * @return 是否激活
     */
    boolean isActive();
    
    /**
     * 刷新状态
     */
    void refreshState();
}
