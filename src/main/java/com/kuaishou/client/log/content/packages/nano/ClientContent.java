package com.kuaishou.client.log.content.packages.nano;

/**
 * The app's client log content packages (nano-proto style: public fields, empty strings by default).
 */
public final class ClientContent {

    public static final class ContentPackage {
        public PhotoPackage photoPackage;
        public PhotoPackage referPhotoPackage;
        public UserPackage userPackage;
        public BatchUserPackage batchUserPackage;
        public LiveStreamPackage liveStreamPackage;
        public AtlasPackage atlasPackage;
        public CommentPackage commentPackage;
        public PaymentPackage paymentPackage;
        public KsOrderInfoPackage ksOrderInfoPackage;
        public LoginSourcePackage loginSourcePackage;
        public ThirdPartyAppPackage thirdPartyAppPackage;
        public ThirdPartyBindPackage thirdPartyBindPackage;
        public ProfilePackage profilePackage;
        public MoreInfoPackageV2 moreInfoPackage;
        public VideoWatermarkDetailPackage videoWatermarkDetailPackage;
        public TagPackage tagPackage;
    }

    public static final class PhotoPackage {
        public int type;
        public int subtype;
        public String identity = "";
        public long authorId;
        public String sAuthorId = "";
        public String expTag = "";
        public String serverExpTag = "";
        public String llsid = "";
        public long index;
        public int photoType;
        public int atlastype;
        public int videoPlayStat;
        public boolean shareIdentify;
        public String extraInfo = "";
        public String feedLogCtx = "";
    }

    public static final class UserPackage {
        public String identity = "";
        public int index;
    }

    public static final class BatchUserPackage {
        public UserPackage[] userPackage = new UserPackage[0];
    }

    public static final class LiveStreamPackage {
        public String liveStreamId = "";
        public String anchorUserId = "";
        public String sessionId = "";
        public String serverExpTag = "";
        public int sourceTypeNew;
        public int showIndexPlusOne;
        public boolean myFollow;
        public boolean friend;
        public int liveOperationType;
        public String sourceUrl = "";
        public String url = "";
    }

    public static final class AtlasPackage {
        public int type;
    }

    public static final class CommentPackage {
        public String identity = "";
        public String authorId = "";
        public String replyIdentity = "";
        public String replyAuthorId = "";
        public long showLength;
        public boolean isFirstShow;
        public boolean pasted;
        public String tagType = "";
        public boolean isHeadPendant;
        public String authorHeadInfo = "";
        public boolean hot;
        public boolean god;
        public boolean childComment;
        public int childCommentCount;
        public int index;
        public String pictureId = "";
        public String commentMark = "";
        public String commentUserLabel = "";
        public boolean downComment;
        public boolean ifHaveReplyButton;
        public String severParams = "";
        public String commentTab = "";
    }

    public static final class PaymentPackage {
        public String identity = "";
        public int provider;
    }

    public static final class KsOrderInfoPackage {
        public String ksOrderId = "";
    }

    public static final class LoginSourcePackage {
        public int source;
        public String sourceExtInfo = "";
    }

    public static final class ThirdPartyAppPackage {
        public String id = "";
    }

    public static final class ThirdPartyBindPackage {
        public int platform;
    }

    public static final class ProfilePackage {
        public String visitedUid = "";
    }

    public static final class MoreInfoPackageV2 {
        public String index = "";
        public String name = "";
        public String vlaue = "";
    }

    public static final class MusicDetailPackage {
        public String identity = "";
        public String name = "";
        public int index;
        public String type = "";
        public String expTag = "";
        public String llsid = "";
        public String categoryId = "";
        public int cSource;
        public String params = "";
    }

    public static final class VideoWatermarkDetailPackage {
        public int type;
        public long cost;
        public long length;
        public long duration;
        public String downloadUrl = "";
    }

    public static final class LiveVoicePartyPackageV2 {
    }

    public static final class StickerInfoPackage {
        public String id = "";
        public String packId = "";
    }

    public static final class TagPackage {
        public String identity = "";
        public String name = "";
        public int type;
        public int photoCount;
    }
}
