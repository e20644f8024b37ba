package app.ad.view2;

import android.view.View;

import com.kuaishou.android.model.ads.PhotoAdvertisement;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import plugin3.Service2;

/**
 * 广告追踪处理接口
 * 用于处理广告追踪事件
 *
 */
public interface AdTrackHandler extends Service2 {
    /**
     * 处理广告追踪事件
     *
     * @param track  追踪对象
     * @param action 动作类型
     * @param view   关联视图（可空）
     * @param type   类型标记
     * @param callback 回调接口
     * @return 是否处理成功
     */
    boolean handleAdTrack(@NotNull PhotoAdvertisement.Track track, int action, @Nullable View view, int type, @NotNull StringResultCallback callback);
}
