package danmaku.ui;

import com.kwai.feature.api.danmaku.model.DanmakuSettingAnchorViewType;

import org.jetbrains.annotations.Nullable;

/**
 * @description 弹幕设置面板控制
 */
public interface DanmakuSettingsPanel extends DanmakuComponent {

    /**
     * 显示设置面板
     */
    void showSettings();
    
    /**
     * 隐藏设置面板
     */
    void hideSettings();

    /**
     * 跟随锚点视图显示
     * @param animated 是否动画
     * @param anchorType 锚点类型
     */
    void showAnchored(boolean animated, @Nullable DanmakuSettingAnchorViewType anchorType);
    
    /**
     * 设置启用状态
     * @param enabled 是否启用
     */
    void setSettingsEnabled(boolean enabled);
}
