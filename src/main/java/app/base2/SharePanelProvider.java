/*
 * Builds the share request for one photo. Title, description and source name start from
 * DimensionUtils.getString lookups, and the icon comes from the author's avatar. Non-null text
 * fields of the configuration's share object then override these. Cover thumbnails from the photo
 * fill the image list only when the share object supplied no images. The parameters are wrapped
 * with the share id taken from the configuration.
 */
package app.base2;

import app.feed7.FeedUtils;
import app.share.im.ShareItem;
import app.share.operation.ShareHelper;
import com.kuaishou.android.model.mix.CoverMeta;
import com.kwai.framework.model.user.User;
import com.velbeno.gifshow.entity.QPhoto;
import com.velbeno.gifshow.model.CDNUrl;
import share.panel.ShareConfiguration;
import share.model.ShareModel;
import shareparams.ShareParams;
import sharemodel.ShareRequest;
import sharerequest.ShareRequests;

import java.util.ArrayList;
import java.util.Arrays;

public final class SharePanelProvider implements ShareItem<ShareRequest> {
    public final QPhoto photo;

    public SharePanelProvider(final QPhoto photo) {
        this.photo = photo;
    }

    @Override
    public final ShareRequest getShareRequest(final ShareConfiguration conf) {
        final QPhoto photo = this.photo;
        ShareModel.ShareData shareObject = null;
        // shareObject stays null when the style or its data is missing; the defaults then stand
        // and mUrl is not set.
        if (conf.getShareStyle() != null && conf.getShareStyle().mShareAnyData != null) {
            shareObject = conf.getShareStyle().mShareAnyData.mShareObject;
        }
        ShareParams params = new ShareParams();
        params.mTitle = DimensionUtils.getString(2131757302);
        params.mDesc = DimensionUtils.getString(2131757301);
        params.mSourceName = DimensionUtils.getString(2131757302);
        User user = photo.getUser();
        // The first entry of mAvatars is preferred over mAvatar. A null user leaves mIconUrl
        // unset.
        if (user != null) {
            if (photo.getUser().mAvatars != null && photo.getUser().mAvatars.length > 0) {
                params.mIconUrl = photo.getUser().mAvatars[0].mUrl;
            } else {
                params.mIconUrl = photo.getUser().mAvatar;
            }
        }
        params.mImageUrls = new ArrayList();
        if (shareObject != null) {
            String title = shareObject.mTitle;
            if (title != null) {
                params.mTitle = title;
            }
            String subTitle = shareObject.mSubTitle;
            if (subTitle != null) {
                params.mDesc = subTitle;
            }
            // Unlike the text fields, the URL is copied even when it is null.
            params.mUrl = shareObject.mShareUrl;
            String bottomText = shareObject.mBottomText;
            if (bottomText != null) {
                params.mSourceName = bottomText;
            }
            // An empty cover array adds nothing, which lets the thumbnail fallback below run.
            params.mImageUrls.addAll(Arrays.asList(shareObject.mCoverUrls));
        }
        CoverMeta cover = FeedUtils.getCoverMeta(photo.mEntity);
        // A share object with two cover URLs leaves the thumbnails unused. With none, every
        // thumbnail URL is appended in order.
        if (params.mImageUrls.size() == 0 && cover != null) {
            for (CDNUrl cdnUrl : cover.mCoverThumbnailUrls) {
                params.mImageUrls.add(cdnUrl.mUrl);
            }
        }
        return ShareRequests.ofShare(params, ShareHelper.getShareId(conf));
    }
}
