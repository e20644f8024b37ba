package app.ad.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import bridge.BridgeConfigMapImpl;
import bridge.BridgeModel;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 广告视图提供者接口
 */
@Metadata
public interface AdViewProvider {
    
    /**
     * 创建广告容器
     * @param activity Activity
     * @param config 配置参数
     * @param bridge 桥接模型
     * @param parent 父容器
     * @param x 广告X坐标
     * @param y 广告Y坐标
     * @param isFullScreen 是否全屏
     * @return 创建的广告容器
     */
    @Nullable
    ViewGroup createContainer(@NotNull Activity activity,
                              @NotNull BridgeConfigMapImpl config,
                              @NotNull BridgeModel bridge,
                              @NotNull ViewGroup parent,
                              int x, int y,
                              boolean isFullScreen);
    
    /**
     * 加载缩略图
     * @param context Context
     * @param bridge 桥接模型
     * @return 缩略图Bitmap
     */
    @Nullable
    Bitmap loadThumbnail(@NotNull Context context, @NotNull BridgeModel bridge);
    
    /**
     * 绑定广告视图
     * @param activity Activity
     * @param config 配置参数
     * @param bridge 桥接模型
     * @param parent 父容器
     */
    void bindAdView(@NotNull Activity activity,
                    @NotNull BridgeConfigMapImpl config,
                    @NotNull BridgeModel bridge,
                    @NotNull View parent);
    
    /**
     * 通知容器显示状态变化
     * @param show true=显示，false=隐藏
     */
    void onVisibilityChanged(boolean show);
    
    /**
     * 销毁资源
     */
    void destroy();
}
