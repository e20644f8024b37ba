package com.kuaishou.android.model.feed;

import com.kuaishou.android.model.ads.PhotoAdvertisement;
import com.velbeno.gifshow.entity.QPhoto;

/**
 * Reads a photo's ad part.
 */
public final class FeedAdHelper {
    private FeedAdHelper() {
    }

    /** The photo feed's advertisement, or null when it is no ad. */
    public static PhotoAdvertisement getAdvertisement(QPhoto photo) {
        return photo == null || photo.getEntity() == null ? null : photo.getEntity().get(PhotoAdvertisement.class);
    }
}
