package app.moment.model;

import com.kuaishou.android.model.feed.PhotoType;
import com.kuaishou.android.model.mix.CommonMeta;
import com.kwai.framework.model.feed.BaseFeed;

import app.feed7.PhotoPackageFactory;

/**
 * A moment (a post of text and pictures) shown in a feed.
 */
public class DisplayOptions extends BaseFeed {
    public CommonMeta mCommonMeta;

    public static void registerPhotoTypeProvider() {
        PhotoPackageFactory.registerPhotoTypeProvider(DisplayOptions.class, feed -> PhotoType.MOMENT);
    }

    @Override
    public String getId() {
        return mCommonMeta != null ? mCommonMeta.mId : null;
    }
}
