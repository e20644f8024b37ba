package danmaku.ui;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * @description 提供弹幕参数
 */
public interface DanmakuParamsProvider extends DanmakuComponent {

    /**
     * 重置内部状态
     */
    void resetState();

    /**
     * 获取参数
     * @param clearAfterGet 获取后是否清除缓存
     * @return 参数键值对
     */
    @NotNull
    Map<String, String> getParams(boolean clearAfterGet);
    
    /**
     * 获取显示数量
     * @return 显示数量
     */
    int getShowCount();
}
