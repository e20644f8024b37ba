package statlog;

import com.kuaishou.android.model.ads.PhotoAdvertisement;
import com.velbeno.gifshow.entity.QPhoto;

import urlparams.UrlPackageParams;

/**
 * Adds an ad photo's own fields to the url params of its play stat.
 */
public final class PhotoStatGuard {
    private PhotoStatGuard() {
    }

    public static void fillAdParams(QPhoto photo, UrlPackageParams.Builder builder) {
        PhotoAdvertisement ad = photo.mEntity == null ? null : photo.mEntity.get(PhotoAdvertisement.class);
        if (ad != null) {
            builder.adSourceType = ad.mSourceType;
        }
    }
}
