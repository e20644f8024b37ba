package danmaku.ui;

/**
 * @description 加载状态管理
 */
public interface DanmakuLoadingView extends DanmakuComponent {

    /**
     * 显示加载状态
     */
    void showLoading();
    
    /**
     * 隐藏加载状态
     */
    void hideLoading();
    
    /**
     * 设置加载状态
     * @param isLoading 是否加载中
     */
    void setLoading(boolean isLoading);
}
