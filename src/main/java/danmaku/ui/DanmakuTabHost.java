package danmaku.ui;

import com.kwai.component.tabs.panel.TabPanel;
import com.velbeno.gifshow.entity.QPhoto;

import org.jetbrains.annotations.NotNull;

import kotlin.Pair;

/**
 * @description 标签页管理与验证请求
 */
public interface DanmakuTabHost extends DanmakuComponent {

    /**
     * 显示Toast提示
     * @param message 提示消息
     */
    void showToast(@NotNull String message);

    /**
     * 请求验证
     * @param callback 验证回调
     */
    void requestVerify(@NotNull Pair<Boolean, String> callback);

    /**
     * 创建编辑面板
     * @param tabId 标签ID
     * @param photo 关联的照片或媒体对象
     * @return 创建的编辑面板
     */
    @NotNull
    TabPanel createPanel(int tabId, @NotNull QPhoto photo);
}
