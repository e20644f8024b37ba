/*
 * Declares a cache of ads and photos keyed by the feed id that getFeedId derives from a feed. It
 * has get and put pairs for ad cache entries, ads and photos, plus feed property and value lookups
 * (one taking a default) and clearAll.
 */
package ad.feed;

import com.kuaishou.android.model.ads.PhotoAdvertisement;
import com.kwai.framework.model.feed.BaseFeed;
import com.velbeno.gifshow.entity.QPhoto;

public interface AdFeedCache {

    public String getFeedId(BaseFeed cell);

    public PhotoAdvertisement getAdCache(String feedId);
    public void putAdCache(String feedId, PhotoAdvertisement ad);

    public PhotoAdvertisement getAd(String feedId);

    public QPhoto getPhoto(String feedId);

    public void putPhoto(String feedId, QPhoto targetedPhoto);

    public void putAd(String feedId, PhotoAdvertisement ad);

    public Object getFeedProperty(BaseFeed cell, String feedId);

    public Object getFeedString(BaseFeed cell, String feedId);

    public Object getFeedValue(BaseFeed cell, String feedId, Object defaultValue);

    public void clearAll();
}
