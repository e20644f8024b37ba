package ui.bridge;

import android.content.Context;
import android.view.View;

import com.kwai.video.player.IMediaPlayer;

import androidx.annotation.NonNull;
import plugin3.Service2;

/**
 * 视频播放器 View 服务接口。
 */
public interface PlayerViewBridge extends Service2 {
    /**
     * 创建新的播放器 View
     */
    View createView(@NonNull Context context);
    /**
     * 设置视频路径
     */
    void setPath(View view, String path);

    /**
     * 设置视频源
     */
    void setSource(View view, String url);

    /**
     * 开始播放
     */
    void start(View view);
    /**
     * 暂停播放
     */
    void pause(View view);
    /**
     * 释放播放器资源
     */
    void release(View view);
    /**
     * 跳转到指定位置
     */
    void seekTo(View view, long positionMs);

    /**
     * 设置循环播放
     */
    void setLooping(View view, boolean looping);
    /**
     * 设置静音
     */
    void setMuted(View view, boolean muted);
    /**
     * 判断是否静音
     */
    boolean isMuted(View view);
    /**
     * 获取视频总时长
     */
    long getDuration(View view);
    /**
     * 获取当前播放位置
     */
    long getCurrentPosition(View view);
    /**
     * 判断是否正在播放
     */
    boolean isPlaying(View view);
    /**
     * 注册播放完成回调
     */
    void setOnCompletionListener(View view, IMediaPlayer.OnCompletionListener listener);
}
