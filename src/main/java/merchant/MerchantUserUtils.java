package merchant;

import com.kuaishou.android.model.feed.MerchantRecommendUserFeed;

public final class MerchantUserUtils {

    public static boolean isMerchantUser(MerchantRecommendUserFeed feed) {
        return feed.mIsMerchant;
    }
}
