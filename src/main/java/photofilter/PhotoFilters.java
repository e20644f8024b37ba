package photofilter;

import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.Multimap;
import com.kwai.framework.model.user.User;
import com.velbeno.gifshow.entity.QPhoto;

import java.util.List;

import util.text2.StringUtils;

/**
 * Groups the photos of a feed page under string keys, one grouping per method.
 */
public final class PhotoFilters {
    public static final String KEY_AD_RESET_INDEX = "ad_reset_index";
    public static final String KEY_TOP_PAGE_AD = "top_page_ad";

    public static Multimap<String, QPhoto> byPhotoType(List<QPhoto> photos) {
        Multimap<String, QPhoto> result = ArrayListMultimap.create();
        for (QPhoto photo : photos) {
            String type = photo.isLiveStream() ? "live" : photo.isVideoType() ? "video" : photo.isImageType() ? "image" : "unknown";
            result.put("type_" + type, photo);
        }
        return result;
    }

    public static Multimap<String, QPhoto> byFeatures(List<QPhoto> photos) {
        Multimap<String, QPhoto> result = ArrayListMultimap.create();
        for (QPhoto photo : photos) {
            if (photo.isEyeMax()) {
                result.put("feature_eye_max", photo);
            }
            if (photo.isLongPhotos()) {
                result.put("feature_long_photos", photo);
            }
            if (photo.isAtlasPhotos()) {
                result.put("feature_atlas", photo);
            }
            if (photo.isMoodType()) {
                result.put("feature_mood", photo);
            }
            if (photo.isPrefetch()) {
                result.put("feature_prefetch", photo);
            }
        }
        return result;
    }

    public static Multimap<String, QPhoto> byAuthors(List<QPhoto> photos) {
        Multimap<String, QPhoto> result = ArrayListMultimap.create();
        for (QPhoto photo : photos) {
            User user = photo.getUser();
            if (user != null && !StringUtils.isEmpty(user.getId())) {
                result.put("author_" + user.getId(), photo);
            }
        }
        return result;
    }

    public static Multimap<String, QPhoto> byLabels(List<QPhoto> photos) {
        Multimap<String, QPhoto> result = ArrayListMultimap.create();
        for (QPhoto photo : photos) {
            if (!StringUtils.isEmpty(photo.getRecoTag())) {
                result.put("label_" + photo.getRecoTag(), photo);
            }
        }
        return result;
    }

    public static Multimap<String, QPhoto> byTagTypes(List<QPhoto> photos) {
        Multimap<String, QPhoto> result = ArrayListMultimap.create();
        for (QPhoto photo : photos) {
            if (!StringUtils.isEmpty(photo.getExpTag())) {
                result.put("tag_" + photo.getExpTag(), photo);
            }
        }
        return result;
    }

    /** On the first page every photo is grouped under the key that makes ad positions count from zero again. */
    public static Multimap<String, QPhoto> adResetIndex(List<QPhoto> photos, boolean firstPage) {
        Multimap<String, QPhoto> result = ArrayListMultimap.create();
        if (firstPage) {
            result.putAll(KEY_AD_RESET_INDEX, photos);
        }
        return result;
    }

    public static Multimap<String, QPhoto> topPageAd(List<QPhoto> photos, int pageIndex) {
        Multimap<String, QPhoto> result = ArrayListMultimap.create();
        if (pageIndex == 0) {
            result.putAll(KEY_TOP_PAGE_AD, photos);
        }
        return result;
    }
}
