package avatar;

import android.net.Uri;

import com.kwai.framework.model.user.UserInfo;
import com.velbeno.gifshow.image.KwaiImageView;
import com.velbeno.gifshow.image.tools.HeadImageSize;

/**
 * Shows a user's avatar, decoded at the given size: the first of the head urls, else the head url.
 */
public final class HeadImageLoader {
    public static void load(KwaiImageView view, UserInfo user, HeadImageSize size) {
        String url = user.mHeadUrls != null && user.mHeadUrls.length > 0 ? user.mHeadUrls[0].mUrl : user.mHeadUrl;
        if (url == null || url.isEmpty()) {
            return;
        }
        view.bindResizedUri(Uri.parse(url), size.size, size.size, null);
    }
}
