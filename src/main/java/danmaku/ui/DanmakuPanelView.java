package danmaku.ui;

import android.view.View;
import android.view.ViewGroup;

import selretro.ToggleCallback;

import org.jetbrains.annotations.Nullable;

/**
 * @description 面板容器操作（附加、显隐）
 */
public interface DanmakuPanelView extends DanmakuComponent {

    /**
     * 创建面板视图
     * @param callback 切换回调
     * @return 面板视图或null
     */
    @Nullable
    View createPanelView(@Nullable ToggleCallback callback);

    /**
     * 将编辑面板附加到父容器
     * @param parent 父容器视图
     * @param callback 切换回调
     */
    void attachPanel(@Nullable ViewGroup parent, @Nullable ToggleCallback callback);

    /**
     * 设置编辑面板可见性
     * @param visible 是否显示
     */
    void setPanelVisible(boolean visible);
}
