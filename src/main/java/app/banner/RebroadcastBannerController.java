package app.banner;

import com.kwai.feature.api.live.service.show.rebroadcastbanner.BannerLocation;

/**
 * Exposes whether a banner should show at a given location and notifies listeners of location
 * changes.
 */
public interface RebroadcastBannerController {
    /**
     * 添加 Banner 位置回调监听
     */
    void addListener(BannerLocationListener listener);

    /**
     * 判断当前是否应该显示指定位置的 Banner
     *
     * @param location Banner 所在位置
     * @return 是否应该显示
     */
    boolean shouldShow(BannerLocation location);

    /**
     * 移除 Banner 位置回调监听
     */
    void removeListener(BannerLocationListener listener);
}
