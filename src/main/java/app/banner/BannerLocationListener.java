/*
 * Callback contract that is handed a BannerLocation through onLocationChanged.
 */
package app.banner;

import com.kwai.feature.api.live.service.show.rebroadcastbanner.BannerLocation;

public interface BannerLocationListener {
    void onLocationChanged(BannerLocation location);
}
