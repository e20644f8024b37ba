package danmaku.ui;

/**
 * @description 播放控制接口
 */
public interface DanmakuPlaybackControls extends DanmakuComponent {

    /**
     * 播放状态查询
     * @return 是否正在播放
     */
    boolean isPlaying();

    /**
     * 获取播放进度
     * @return 进度值
     */
    float getProgress();
    
    /**
     * 设置循环模式
     * @param isLooping 是否循环
     */
    void setLooping(boolean isLooping);

    /**
     * 设置点击与长按操作
     * @param clickEnabled 是否允许点击操作
     * @param longPressEnabled 是否允许长按操作
     */
    void setControls(boolean clickEnabled, boolean longPressEnabled);

    /**
     * 重置位置
     */
    void resetPosition();
    
    /**
     * 设置播放音量
     * @param volume 音量
     */
    void setVolume(float volume);
    
    /**
     * 设置播放速度
     * @param speed 速度倍数
     */
    void setSpeed(float speed);
    
    /**
     * 设置亮度
     * @param brightness 亮度
     */
    void setBrightness(float brightness);
    
    /**
     * 设置尺寸
     * @param width 宽度
     * @param height 高度
     */
    void setSize(int width, int height);
    
    /**
     * 设置缩放比例
     * @param scale 缩放比例
     */
    void setScale(float scale);
    
    /**
     * 设置水平偏移
     * @param offsetX 水平偏移量
     */
    void setTranslationX(float offsetX);
    
    /**
     * 释放资源
     */
    void release();
}
