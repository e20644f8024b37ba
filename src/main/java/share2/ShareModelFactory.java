/*
 * Turns a share context into the display model its dialog needs. The context's current type string
 * is mapped to a numeric show type, and that number picks one model subclass. Only the dialog-info
 * fields that subclass uses are copied onto it. The fields every model shares are then copied from
 * the context itself, and the finished model is returned. A context without dialog info yields
 * null, and any unrecognized show type yields the default model, so callers get either null or a
 * populated model.
 */
package share2;

import sharemodel.ShareBgModel;
import sharemodel.ShareBigPicModel;
import sharemodel.ShareBigPicOnlyModel;
import model.ShareContextHolder;
import sharemodel.ShareCoverModel;
import sharemodel.ShareDefaultModel;
import sharemodel.ShareKwaiModel;
import sharemodel.ShareModel;
import sharemodel.ShareSimpleModel;
import sharemodel.ShareTachModel;

import util.text2.StringUtils;

import androidx.annotation.NonNull;

public class ShareModelFactory {
    /**
     * Builds a new model on each call and only reads the context. Every field is assigned directly
     * from its source, so object-valued fields refer to the same instances the context holds.
     */
    public static ShareModel create(@NonNull ShareContextHolder.ShareContext shareContext) {
        ShareModel shareModel = null;
        // Dialog info is the source of every type-specific field, so without it no model is built
        // and null is returned, even when the context has a type.
        if (shareContext.mDialogInfoModel == null) {
            return null;
        } else {
            // When the type string is empty, the show type stays 0, which matches no case and so
            // lands in the default branch.
            int showType = 0;
            if (!StringUtils.isEmpty(shareContext.mCurrentType)) {
                showType = ShareModel.getShowType(shareContext.mCurrentType);
            }

            // Each case sets mShowType to its own label, so 100, 101, 102, 105, 106, 107 and 109
            // come through unchanged. Any other value, including 0, 103, 104 and 108, reaches
            // default. Default sits mid-switch but ends in break, so its position changes nothing.
            switch (showType) {
                case 100:
                    shareModel = new ShareBgModel();
                    // The background layout takes text, icon and button fields but no picture
                    // URLs.
                    shareModel.mShowType = 100;
                    ((ShareBgModel) shareModel).mBackgroundUrl = shareContext.mDialogInfoModel.mBackgroundUrl;
                    ((ShareBgModel) shareModel).mSubTitle = shareContext.mDialogInfoModel.mSubTitle;
                    ((ShareBgModel) shareModel).mFooterText = shareContext.mDialogInfoModel.mFooterText;
                    ((ShareBgModel) shareModel).mActionButtonTargetUrl = shareContext.mDialogInfoModel.mActionButtonTargetUrl;
                    ((ShareBgModel) shareModel).mShareId = shareContext.mDialogInfoModel.mShareId;
                    ((ShareBgModel) shareModel).mFooterTargetUrl = shareContext.mDialogInfoModel.mFooterTargetUrl;
                    ((ShareBgModel) shareModel).mShareObjectId = shareContext.mDialogInfoModel.mShareObjectId;
                    ((ShareBgModel) shareModel).mIconUrl = shareContext.mDialogInfoModel.mIconUrl;
                    ((ShareBgModel) shareModel).mIconTargetUrl = shareContext.mDialogInfoModel.mIconTargetUrl;
                    ((ShareBgModel) shareModel).mShareResourceType = shareContext.mDialogInfoModel.mShareResourceType;
                    ((ShareBgModel) shareModel).mTitle = shareContext.mDialogInfoModel.mTitle;
                    ((ShareBgModel) shareModel).mActionButtonText = shareContext.mDialogInfoModel.mActionButtonText;
                    break;
                case 101:
                    // This is the only case that copies the aspect ratio and the action button
                    // picture URL along with the big picture and its target.
                    shareModel = new ShareBigPicModel();
                    shareModel.mShowType = 101;
                    ((ShareBigPicModel) shareModel).mBackgroundUrl = shareContext.mDialogInfoModel.mBackgroundUrl;
                    ((ShareBigPicModel) shareModel).mFooterText = shareContext.mDialogInfoModel.mFooterText;
                    ((ShareBigPicModel) shareModel).mActionButtonPicUrl = shareContext.mDialogInfoModel.mActionButtonPicUrl;
                    ((ShareBigPicModel) shareModel).mShareId = shareContext.mDialogInfoModel.mShareId;
                    ((ShareBigPicModel) shareModel).mFooterTargetUrl = shareContext.mDialogInfoModel.mFooterTargetUrl;
                    ((ShareBigPicModel) shareModel).mShareResourceType = shareContext.mDialogInfoModel.mShareResourceType;
                    ((ShareBigPicModel) shareModel).mTitle = shareContext.mDialogInfoModel.mTitle;
                    ((ShareBigPicModel) shareModel).mBigPicUrl = shareContext.mDialogInfoModel.mBigPicUrl;
                    ((ShareBigPicModel) shareModel).mActionButtonText = shareContext.mDialogInfoModel.mActionButtonText;
                    ((ShareBigPicModel) shareModel).mSubTitle = shareContext.mDialogInfoModel.mSubTitle;
                    ((ShareBigPicModel) shareModel).mBigPicTargetUrl = shareContext.mDialogInfoModel.mBigPicTargetUrl;
                    ((ShareBigPicModel) shareModel).mActionButtonTargetUrl = shareContext.mDialogInfoModel.mActionButtonTargetUrl;
                    ((ShareBigPicModel) shareModel).mShareObjectId = shareContext.mDialogInfoModel.mShareObjectId;
                    ((ShareBigPicModel) shareModel).mIconUrl = shareContext.mDialogInfoModel.mIconUrl;
                    ((ShareBigPicModel) shareModel).mIconTargetUrl = shareContext.mDialogInfoModel.mIconTargetUrl;
                    ((ShareBigPicModel) shareModel).mAspectRatio = shareContext.mDialogInfoModel.mAspectRatio;
                    break;
                case 102:
                    // This is the only case that carries the cover URLs and cover target URLs,
                    // assigned as-is.
                    shareModel = new ShareCoverModel();
                    shareModel.mShowType = 102;
                    ((ShareCoverModel) shareModel).mBackgroundUrl = shareContext.mDialogInfoModel.mBackgroundUrl;
                    ((ShareCoverModel) shareModel).mFooterText = shareContext.mDialogInfoModel.mFooterText;
                    ((ShareCoverModel) shareModel).mCoverTargetUrls = shareContext.mDialogInfoModel.mCoverTargetUrls;
                    ((ShareCoverModel) shareModel).mShareId = shareContext.mDialogInfoModel.mShareId;
                    ((ShareCoverModel) shareModel).mFooterTargetUrl = shareContext.mDialogInfoModel.mFooterTargetUrl;
                    ((ShareCoverModel) shareModel).mShareResourceType = shareContext.mDialogInfoModel.mShareResourceType;
                    ((ShareCoverModel) shareModel).mTitle = shareContext.mDialogInfoModel.mTitle;
                    ((ShareCoverModel) shareModel).mActionButtonText = shareContext.mDialogInfoModel.mActionButtonText;
                    ((ShareCoverModel) shareModel).mSubTitle = shareContext.mDialogInfoModel.mSubTitle;
                    ((ShareCoverModel) shareModel).mActionButtonTargetUrl = shareContext.mDialogInfoModel.mActionButtonTargetUrl;
                    ((ShareCoverModel) shareModel).mShareObjectId = shareContext.mDialogInfoModel.mShareObjectId;
                    ((ShareCoverModel) shareModel).mIconUrl = shareContext.mDialogInfoModel.mIconUrl;
                    ((ShareCoverModel) shareModel).mIconTargetUrl = shareContext.mDialogInfoModel.mIconTargetUrl;
                    ((ShareCoverModel) shareModel).mCoverUrls = shareContext.mDialogInfoModel.mCoverUrls;
                    break;
                default:
                    // any other show type falls back to the default model with show type 104
                    shareModel = new ShareDefaultModel();
                    // The stored show type is 104 whatever came in, so a model built from type 0
                    // reports 104. The dialog's mKwaiUrl goes into mDialogKwaiUrl here, while the
                    // model's own mKwaiUrl is set later from the context.
                    shareModel.mShowType = 104;
                    ((ShareDefaultModel) shareModel).mBackgroundUrl = shareContext.mDialogInfoModel.mBackgroundUrl;
                    ((ShareDefaultModel) shareModel).mFooterText = shareContext.mDialogInfoModel.mFooterText;
                    ((ShareDefaultModel) shareModel).mDialogKwaiUrl = shareContext.mDialogInfoModel.mKwaiUrl;
                    ((ShareDefaultModel) shareModel).mFooterTargetUrl = shareContext.mDialogInfoModel.mFooterTargetUrl;
                    ((ShareDefaultModel) shareModel).mShareId = shareContext.mDialogInfoModel.mShareId;
                    ((ShareDefaultModel) shareModel).mShareObjectId = shareContext.mDialogInfoModel.mShareObjectId;
                    ((ShareDefaultModel) shareModel).mBigPicUrl = shareContext.mDialogInfoModel.mBigPicUrl;
                    ((ShareDefaultModel) shareModel).mTitle = shareContext.mDialogInfoModel.mTitle;
                    ((ShareDefaultModel) shareModel).mShareResourceType = shareContext.mDialogInfoModel.mShareResourceType;
                    break;
                case 105:
                    // Like the default model, this keeps the dialog's Kwai URL in mDialogKwaiUrl,
                    // separate from the context-level mKwaiUrl set after the switch. It copies no
                    // text or image fields.
                    shareModel = new ShareKwaiModel();
                    shareModel.mShowType = 105;
                    ((ShareKwaiModel) shareModel).mDialogKwaiUrl = shareContext.mDialogInfoModel.mKwaiUrl;
                    ((ShareKwaiModel) shareModel).mShareId = shareContext.mDialogInfoModel.mShareId;
                    ((ShareKwaiModel) shareModel).mShareObjectId = shareContext.mDialogInfoModel.mShareObjectId;
                    ((ShareKwaiModel) shareModel).mShareResourceType = shareContext.mDialogInfoModel.mShareResourceType;
                    break;
                case 107:
                    // The simple model takes only the three identifying fields that every case
                    // copies: share id, object id and resource type.
                    shareModel = new ShareSimpleModel();
                    shareModel.mShowType = 107;
                    ((ShareSimpleModel) shareModel).mShareId = shareContext.mDialogInfoModel.mShareId;
                    ((ShareSimpleModel) shareModel).mShareObjectId = shareContext.mDialogInfoModel.mShareObjectId;
                    ((ShareSimpleModel) shareModel).mShareResourceType = shareContext.mDialogInfoModel.mShareResourceType;
                    break;
                case 106:
                    // The picture-only model copies the big picture, its target and the
                    // background, but none of the title, footer or button fields.
                    shareModel = new ShareBigPicOnlyModel();
                    shareModel.mShowType = 106;
                    ((ShareBigPicOnlyModel) shareModel).mBackgroundUrl = shareContext.mDialogInfoModel.mBackgroundUrl;
                    ((ShareBigPicOnlyModel) shareModel).mShareId = shareContext.mDialogInfoModel.mShareId;
                    ((ShareBigPicOnlyModel) shareModel).mShareObjectId = shareContext.mDialogInfoModel.mShareObjectId;
                    ((ShareBigPicOnlyModel) shareModel).mBigPicUrl = shareContext.mDialogInfoModel.mBigPicUrl;
                    ((ShareBigPicOnlyModel) shareModel).mBigPicTargetUrl = shareContext.mDialogInfoModel.mBigPicTargetUrl;
                    ((ShareBigPicOnlyModel) shareModel).mShareResourceType = shareContext.mDialogInfoModel.mShareResourceType;
                    break;
                case 109:
                    // The template id comes from the dialog info, while the template content below
                    // is taken from the raw dialog JSON rather than from a parsed field.
                    shareModel = new ShareTachModel();
                    shareModel.mShowType = 109;
                    ((ShareTachModel) shareModel).mShareId = shareContext.mDialogInfoModel.mShareId;
                    ((ShareTachModel) shareModel).mShareObjectId = shareContext.mDialogInfoModel.mShareObjectId;
                    ((ShareTachModel) shareModel).mShareResourceType = shareContext.mDialogInfoModel.mShareResourceType;
                    ((ShareTachModel) shareModel).mTachTemplateId = shareContext.mDialogInfoModel.mTachTemplateId;
                    // Without dialog JSON the content field is left unassigned. Otherwise the
                    // whole JSON is serialized with toString, not just a template part.
                    if (shareContext.mDialogInfoJson != null) {
                        ((ShareTachModel) shareModel).mTachTemplateContent = shareContext.mDialogInfoJson.toString();
                    }
                    break;
            }

            // These context-level fields are copied after the switch so they apply to whichever
            // subclass was built. shareModel cannot be null here, because default catches every
            // show type that has no case of its own.
            shareModel.mShareMessage = shareContext.mShareMessage;
            shareModel.mOriginKpn = shareContext.mOriginKpn;
            shareModel.mOriginSubBiz = shareContext.mOriginSubBiz;
            shareModel.mKpn = shareContext.mKpn;
            shareModel.mSubBiz = shareContext.mSubBiz;
            // This is the context's Kwai URL, not the dialog info's, so for the default and Kwai
            // models the two URL fields can differ.
            shareModel.mKwaiUrl = shareContext.mKwaiUrl;
            // every model, the tach model included, copies the ext params only after the q() check
            if (shareContext.mExtParams != null && shareContext.mExtParams.isJsonObject()) {
                // This runs only when ext params form a JSON object, which is stored in Gson's
                // compact string form. A JSON array, a primitive or JSON null leaves mExtParams
                // unassigned.
                shareModel.mExtParams = shareContext.mExtParams.getAsJsonObject().toString();
            }

            return shareModel;
        }
    }
}
