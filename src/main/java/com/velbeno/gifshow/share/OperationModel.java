package com.velbeno.gifshow.share;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.share.operation.ShareInfo;
import com.velbeno.gifshow.plugin.impl.SharePlugin.KwaiOp;
import share.model.ShareModel;

import com.kwai.framework.model.feed.BaseFeed;
import com.kwai.framework.model.user.User;
import com.velbeno.gifshow.entity.TagDetailItem;

public class OperationModel {

    public enum Type {
        PHOTO,
        PHOTO_COMMENT,
        MULTI_PHOTO,
        LIVE_PLAY,
        LIVE_PUSH,
        PROFILE,
        PAGE,
        H5,
        GROUP_CODE_SHARE,
        SHARE_USER_GROUP,
        PUBLIC_GROUP,
        COMMON_SHARE
    }

    public static class Builder {
        public BaseFeed mFeed;
        public User mUser;
        public Type mType = Type.PAGE;
        public boolean mFromDownload;
        public ShareModel.ShareData mShareObject;

        public Builder setType(Type type) {
            this.mType = type;
            return this;
        }

        public OperationModel build() {
            OperationModel model = new OperationModel();
            model.feed = mFeed;
            model.user = mUser;
            model.type = mType;
            model.fromDownload = mFromDownload;
            model.shareObject = mShareObject;
            return model;
        }
    }

    public BaseFeed feed;
    public User user;
    public Type type = Type.PAGE;
    public boolean fromDownload;
    /** The shared object's data, when the share was built from a feed. */
    public ShareModel.ShareData shareObject;
    public boolean liveCopyLinkEnabled;
    public boolean h5CopyLinkEnabled;
    public File imageFile;
    public File videoFile;
    public File coverFile;
    public File shareFile;
    public File thumbFile;
    public TagDetailItem tagDetail;
    public final List<ShareModel> shareModels = new ArrayList<>();
    public ShareModel.ShareConfig shareConfig = new ShareModel.ShareConfig();
    public final Set<KwaiOp> disabledOps = new HashSet<>();

    /** The share id of the shared object; null when the model has none. */
    public String getShareId() {
        return shareObject == null ? null : shareObject.mShareId;
    }

    public BaseFeed getFeed() {
        return feed;
    }

    public User getUser() {
        return user;
    }

    public Type getType() {
        return type;
    }

    public boolean canSharePhoto() {
        return feed != null;
    }

    public boolean isProfileShareable() {
        return user != null;
    }

    public TagDetailItem getTagDetail() {
        return tagDetail;
    }

    public File getImageFile() {
        return imageFile;
    }

    public File getCoverFile() {
        return coverFile;
    }

    public void setCoverFile(File coverFile) {
        this.coverFile = coverFile;
    }

    public void setShareFile(File shareFile) {
        this.shareFile = shareFile;
    }

    /** The image that a share sends: the share file that the cover preparation set. */
    public File getShareImage() {
        return shareFile;
    }

    public File getThumbFile() {
        return thumbFile != null ? thumbFile : coverFile;
    }

    /** The share server's model for the platform of this forward, matched by its share id; null when it sent none. */
    public ShareModel getShareInfo(ShareInfo forward) {
        for (ShareModel shareModel : shareModels) {
            if (forward.getShareId().equals(shareModel.mSharePlatform)) {
                return shareModel;
            }
        }
        return null;
    }

    /** Every platform takes the share unless its op was disabled for this model. */
    public boolean supports(KwaiOp op) {
        return !disabledOps.contains(op);
    }

    /** The platform's own link, title and cover, else the ones of the whole share. */
    public ShareModel.ShareConfig getShareConfig(ShareInfo forward) {
        ShareModel shareModel = getShareInfo(forward);
        return shareModel != null && shareModel.mShareConfig != null ? shareModel.mShareConfig : shareConfig;
    }
}
