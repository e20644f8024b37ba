package mediafilter;

import com.google.common.base.Predicate;
import com.kwai.library.groot.slide.filter.SlideMediaType;
import com.velbeno.gifshow.entity.QPhoto;

/**
 * Which items a slide page shows for a media type: all of them, or, with the types kept apart,
 * only live streams for LIVE and only photos and videos for the others.
 */
public final class SlideMediaPredicateFactory {
    private SlideMediaPredicateFactory() {
    }

    public static Predicate<QPhoto> mutualExclusivity(SlideMediaType type, boolean exclusive) {
        return photo -> {
            if (photo == null) {
                return false;
            }
            if (!exclusive || type == SlideMediaType.ALL || type == SlideMediaType.AUTO_MODE) {
                return true;
            }
            return type == SlideMediaType.LIVE ? photo.isLiveStream() : !photo.isLiveStream();
        };
    }
}
