package app.krn;

import com.kuaishou.android.model.feed.PhotoType;
import com.kuaishou.model.CategoryFeed;

import app.feed7.PhotoPackageFactory;

/**
 * Response handed to a FeedConsumer; also names the sheet types that a PairPayload carries.
 */
public class KrnDynamicHostView {

    public interface SheetSlideListener {
    }

    public static class Sheet {
    }

    /** Category cards are drawn by a KRN host; their type is the one their common meta names. */
    public static void registerPhotoTypeProvider() {
        PhotoPackageFactory.registerPhotoTypeProvider(CategoryFeed.class, PhotoType::fromFeed);
    }
}
