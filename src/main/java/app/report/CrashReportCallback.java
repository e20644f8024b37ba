package app.report;

import com.kuaishou.android.model.feed.PhotoType;
import com.kuaishou.android.model.mix.CommonMeta;
import com.kwai.component.feedstaggercard.model.ArticleModel;
import com.kwai.framework.model.feed.BaseFeed;

import app.feed7.PhotoPackageFactory;

/**
 * An article shown in a feed.
 */
public class CrashReportCallback extends BaseFeed {
    public CommonMeta mCommonMeta;
    public ArticleModel mArticleModel;

    public static void registerPhotoTypeProvider() {
        PhotoPackageFactory.registerPhotoTypeProvider(CrashReportCallback.class, feed -> PhotoType.ARTICLE_FEED);
    }

    @Override
    public String getId() {
        return mCommonMeta != null ? mCommonMeta.mId : null;
    }
}
