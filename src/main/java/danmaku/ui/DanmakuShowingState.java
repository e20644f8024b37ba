package danmaku.ui;

/**
 * @description 查询当前显示状态
 */
public interface DanmakuShowingState extends DanmakuComponent {

    /**
     * 检查是否显示中
     * @return 是否显示中
     */
    boolean isShowing();
}
