/*
 * Collects the options for a publish flow into one parameter object built from a mutable builder.
 * Callers create a PublishParamsBuilder with a biz type and optionally a Context. They then assign
 * its public fields or call its few setters, and call build(), which passes the builder to the
 * PublishParams constructor. That constructor hands the builder to BaseParams, copies most values
 * into fields, renames a few, and pushes the remaining upload, share and sticker options into the
 * PublishArgs from getArgs(). Both classes consult the PatchProxy hook, which can replace or skip
 * a method body.
 */
package app.magic.publish;

import android.content.Context;
import android.net.Uri;
import android.os.Parcelable;

import app.shoot.entry.ShootEntryApi;

import com.kuaishou.android.model.mix.Location;
import com.kuaishou.android.model.music.Music;
import com.kwai.feature.post.api.model.DownloadStatus;
import com.kwai.feature.post.api.music.data.MusicSource;
import com.kwai.gifshow.post.api.feature.pendant.PendantAvatarInfo;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.model.Lyrics;
import com.velbeno.gifshow.model.MagicEmoji;

import params.BaseParams;

import publishargs.PublishArgs;

import app.album.core.AlbumConstants;
import app.feed3.MaterialItem;
import app.nearby.NearbyConfig;
import camera.ClipConfig;
import challenge.ChallengeInfo;
import upload.UploadParamArg;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Map;

/**
 * Fields stay public and writable after construction. Object-valued fields such as typeList,
 * extraParams, musicInfo and dialogInfo hold the same references the builder held, so a change
 * made through either object is seen by both.
 */
public final class PublishParams extends BaseParams {
    public String editSource;
    public int bizType;
    public String sourceId;
    public int entryType;
    public String tagText;
    public boolean autoPublish;
    public String coverPath;
    public Context context;
    public DownloadStatus downloadStatus;
    public float playbackSpeed;
    public boolean noSystemNotify;
    public Uri captionTopic;
    public Serializable dataExtra;
    public boolean isEditFromDraft;
    public boolean enablePromotion;
    public String captionTopicName;
    public int maxDuration;
    public int position;
    public boolean isPhotoMode;
    public String isHideOther;
    public boolean enableAlbum;
    public NearbyConfig stickerConfig;
    public boolean isCompleted;
    public int minDuration;
    public String filterName;
    public boolean enableLocation;
    public PendantAvatarInfo pendantInfo;
    public int sourceFlags;
    public boolean enableCrop;
    public boolean enableEdit;
    public String hintText;
    public MagicEmoji.EvdeLia bgEvdeLia;
    public boolean hideAICut;
    public boolean hideCover;
    public boolean enableShare;
    public String title;
    public Map<String, Object> extraParams;
    public String editorParam;
    public String mediaPath;
    public boolean enableMusic;
    public ShootEntryApi.ShootTabConfig musicPlayerParam;
    public String pageName;
    public int colorIndex;
    public boolean enableOpen;
    public int uploadPage;
    public boolean hasLyrics;
    public String tagName;
    public String coverUrl;
    public String pageTag;
    public boolean enableTag;
    public boolean enableCover;
    public boolean enableEditAgain;
    public boolean enableDraft;
    public boolean enableLocationPublish;
    public ArrayList<Integer> typeList;
    public boolean hasMagic;
    public boolean enableGuide;
    public boolean enableCaptionTopic;
    public ClipConfig clipInfo;
    public boolean enableFilter;
    public boolean enableImport;
    public boolean isSilent;
    public MagicEntrance entranceConfigInfo;
    public boolean enableBeauty;
    public String extraUrl;
    /**
     * This boolean comes from the builder's enableEntrance. The builder's MagicEntrance, also
     * named entranceConfig, lands in entranceConfigInfo instead.
     */
    public boolean entranceConfig;
    public DialogInfo dialogInfo;
    public int lastStep;
    public String shareUrl;
    public String bgmId;
    public PopupConfig popupConfig;
    public boolean enableCaption;
    public boolean isHdr;
    public boolean enableBackgroundMusic;
    public MaterialItem extraInfo;
    /**
     * No argument checking happens here, so nulls and zeros in the builder pass straight through.
     * Along with the straight copies, isHdrEnabled becomes isHdr, the boolean enableEntrance
     * becomes entranceConfig, the MagicEntrance entranceConfig becomes entranceConfigInfo, and
     * uploadPageMode becomes the uploadPage field.
     */
    public PublishParams(PublishParams.PublishParamsBuilder publishParamsBuilder) {
        // Java requires the super call first, so BaseParams receives the builder even when the
        // hook below skips the rest.
        super(publishParamsBuilder);

        // When the hook returns true, this constructor assigns no field and writes nothing into
        // getArgs().
        if (PatchProxy.applyVoidOneRefs(publishParamsBuilder, this, PublishParams.class, "1")) {
            return;
        }

        this.isPhotoMode = true;
        // This is the builder's reference. It is null when the bizType-only builder constructor
        // was used and nobody assigned context afterwards.
        this.context = publishParamsBuilder.context;
        this.bizType = publishParamsBuilder.bizType;
        this.entryType = publishParamsBuilder.entryType;
        this.sourceId = publishParamsBuilder.sourceId;
        this.editSource = publishParamsBuilder.editSource;
        this.caption = publishParamsBuilder.caption;
        this.tagText = publishParamsBuilder.tagText;
        this.autoPublish = publishParamsBuilder.autoPublish;
        this.isSilent = publishParamsBuilder.isSilent;
        this.coverPath = publishParamsBuilder.coverPath;
        // enableSticker and isTemp are Boolean fields fed from primitive builder booleans, so
        // autoboxing makes both non-null whenever this body runs.
        this.enableSticker = publishParamsBuilder.enableSticker;
        this.bgmId = publishParamsBuilder.bgmId;
        this.evdeLia = publishParamsBuilder.evdeLia;
        this.mediaPath = publishParamsBuilder.mediaPath;
        this.coverUrl = publishParamsBuilder.coverUrl;
        this.thumbnailPath = publishParamsBuilder.thumbnailPath;
        this.videoLength = publishParamsBuilder.videoLength;
        this.isHdr = publishParamsBuilder.isHdrEnabled;
        this.isEditFromDraft = publishParamsBuilder.isEditFromDraft;
        this.enableFilter = publishParamsBuilder.enableFilter;
        this.enableBeauty = publishParamsBuilder.enableBeauty;
        this.enableMusic = publishParamsBuilder.enableMusic;
        this.entranceConfig = publishParamsBuilder.enableEntrance;
        this.enableCaption = publishParamsBuilder.enableCaption;
        this.enableLocation = publishParamsBuilder.enableLocation;
        this.tagName = publishParamsBuilder.tagName;
        this.hideCover = publishParamsBuilder.hideCover;
        this.maxDuration = publishParamsBuilder.maxDuration;
        this.minDuration = publishParamsBuilder.minDuration;
        this.enableDraft = publishParamsBuilder.enableDraft;
        this.isTemp = publishParamsBuilder.isTemp;
        this.albumIndex = publishParamsBuilder.albumIndex;
        this.templateId = publishParamsBuilder.templateId;
        this.enableBackgroundMusic = publishParamsBuilder.enableBackgroundMusic;
        this.enableCrop = publishParamsBuilder.enableCrop;
        this.downloadStatus = publishParamsBuilder.downloadStatus;
        this.retryCount = publishParamsBuilder.retryCount;
        this.sourceFlags = publishParamsBuilder.sourceFlags;
        this.musicInfo = publishParamsBuilder.musicInfo;
        this.musicSource = publishParamsBuilder.musicSource;
        this.captionTopic = publishParamsBuilder.captionTopic;
        this.shareUrl = publishParamsBuilder.shareUrl;
        this.enableShare = publishParamsBuilder.enableShare;
        this.pageName = publishParamsBuilder.pageName;
        this.position = publishParamsBuilder.position;
        this.enableOpen = publishParamsBuilder.enableOpen;
        this.noSystemNotify = publishParamsBuilder.noSystemNotify;
        this.uploadPage = publishParamsBuilder.uploadPageMode;
        this.playbackSpeed = publishParamsBuilder.playbackSpeed;
        this.enableEdit = publishParamsBuilder.enableEdit;
        this.tag = publishParamsBuilder.tag;
        this.enableEditAgain = publishParamsBuilder.enableEditAgain;
        this.albumTab = publishParamsBuilder.albumTab;
        this.stickerConfig = publishParamsBuilder.stickerConfig;
        // This overwrites the true assigned at the top of the body, so the builder's isPhotoMode,
        // itself true by default, decides the final value.
        this.isPhotoMode = publishParamsBuilder.isPhotoMode;
        this.hintText = publishParamsBuilder.hintText;
        this.title = publishParamsBuilder.title;
        this.entranceConfigInfo = publishParamsBuilder.entranceConfig;
        this.bgEvdeLia = publishParamsBuilder.bgEvdeLia;
        this.hasMagic = publishParamsBuilder.hasMagic;
        this.magicIndex = publishParamsBuilder.magicIndex;
        // typeList is the builder's own list object and is null unless the caller set it.
        this.typeList = publishParamsBuilder.typeList;
        this.filterName = publishParamsBuilder.filterName;
        this.cameraMode = publishParamsBuilder.cameraMode;
        this.pendantInfo = publishParamsBuilder.pendantInfo;
        this.enableAdjust = publishParamsBuilder.enableAdjust;
        this.extraInfo = publishParamsBuilder.extraInfo;
        this.enableCover = publishParamsBuilder.enableCover;
        this.hasLyrics = publishParamsBuilder.hasLyrics;
        this.extraParcel = publishParamsBuilder.extraParcel;
        this.enableLocationPublish = publishParamsBuilder.enableLocationPublish;
        this.enableStory = publishParamsBuilder.enableStory;
        this.extraParams = publishParamsBuilder.extraParams;
        this.colorIndex = publishParamsBuilder.colorIndex;
        this.isHideOther = publishParamsBuilder.isHideOther;
        this.hideAICut = publishParamsBuilder.hideAICut;
        this.captionTopicName = publishParamsBuilder.captionTopicName;
        this.enableCaptionTopic = publishParamsBuilder.enableCaptionTopic;
        this.enableAlbum = publishParamsBuilder.enableAlbum;
        this.enableImport = publishParamsBuilder.enableImport;
        this.pageTag = publishParamsBuilder.pageTag;
        this.dialogInfo = publishParamsBuilder.dialogInfo;
        this.popupConfig = publishParamsBuilder.popupConfig;
        this.enableGuide = publishParamsBuilder.enableGuide;
        this.enablePromotion = publishParamsBuilder.enablePromotion;
        this.enableTag = publishParamsBuilder.enableTag;
        this.extraUrl = publishParamsBuilder.extraUrl;
        this.editorParam = publishParamsBuilder.editorParam;
        this.musicPlayerParam = publishParamsBuilder.musicPlayerParam;
        this.lastStep = publishParamsBuilder.lastStep;
        this.dataExtra = publishParamsBuilder.dataExtra;
        this.clipInfo = publishParamsBuilder.clipInfo;
        this.isCompleted = publishParamsBuilder.isCompleted;
        this.extraFlag = publishParamsBuilder.extraFlag;
        this.finalPath = publishParamsBuilder.finalPath;
        // getArgs() is inherited from BaseParams. The values written below have no field of their
        // own on PublishParams, so readers must go through getArgs().
        PublishArgs args = getArgs();
        // Each getter returns a holder whose set receives the builder's raw value. Nothing is
        // checked or defaulted here, so, for example, an unset publishLocation or uploadParamArg
        // is passed on as null.
        args.getHideAICutEntrance().set(publishParamsBuilder.hideAICutEntrance);
        args.getHideSmartAlbumEntrance().set(publishParamsBuilder.hideSmartAlbumEntrance);
        args.getClipShowFullVideo().set(publishParamsBuilder.clipShowFullVideo);
        args.getPublishLocation().set(publishParamsBuilder.publishLocation);
        args.getShareInitCaption().set(publishParamsBuilder.shareInitCaption);
        args.getDisableShareCaptionEdit().set(publishParamsBuilder.disableShareCaptionEdit);
        args.getDisableShareCaptionEditToast().set(publishParamsBuilder.disableShareCaptionEditToast);
        args.getUploadParamArg().set(publishParamsBuilder.uploadParamArg);
        args.getUploadMockFeedOption().set(publishParamsBuilder.uploadMockFeedOption);
        args.getUploadStrictMode().set(publishParamsBuilder.uploadStrictMode);
        args.getUploadNoSystemNotification().set(publishParamsBuilder.uploadNoSystemNotification);
        // Two uploadPage values coexist: this one is the builder's uploadPage, while the
        // uploadPage field above holds the builder's uploadPageMode.
        args.getUploadPage().set(publishParamsBuilder.uploadPage);
        // The builder's colors array, which is DEFAULT_TABS unless replaced, goes into
        // getAlbumTab(). The boolean albumTab field is a separate value copied above.
        args.getAlbumTab().set(publishParamsBuilder.colors);
        args.getInteractiveStickerType().set(publishParamsBuilder.interactiveStickerType);
        args.getChallengeStickerInfo().set(publishParamsBuilder.challengeStickerInfo);
    }

    /**
     * Their position below the constructor does not matter: none has an initializer, so each holds
     * whatever the constructor assigned, or its Java default.
     */
    public String finalPath;
    public MusicInfo musicInfo;
    public int retryCount;
    public MusicSource musicSource;
    public boolean enableAdjust;
    public boolean extraFlag;
    public String extraText;
    public String caption;
    public Boolean enableSticker;
    public MagicEmoji.EvdeLia evdeLia;
    public String thumbnailPath;
    public int videoLength;
    public Boolean isTemp;
    public int albumIndex;
    public String templateId;
    public String tag;
    public boolean albumTab;
    public int magicIndex;
    public int cameraMode;
    public Parcelable extraParcel;
    public boolean enableStory;

    /**
     * Plain holder for music data. Nothing in it is checked or computed, and startTime, endTime
     * and duration are raw longs whose unit the class does not fix.
     */
    public static class MusicInfo {
        public Music music;
        public long startTime;
        public long endTime;
        public String lyricsPath;
        public Lyrics lyrics;
        public long duration;
    }

    /**
     * Mutable builder whose public fields are the real input. The two constructors set the same
     * defaults and differ only in context, so a default changed in one must also be changed in the
     * other.
     */
    public static class PublishParamsBuilder extends BaseParams.BaseParamsBuilder {
        public Context context;
        public int bizType;
        public int entryType;
        public String sourceId;
        public String editSource;
        public String caption;
        public String tagText;
        public boolean autoPublish;
        public boolean isSilent;
        public String coverPath;
        public boolean enableSticker;
        public String bgmId;
        public MagicEmoji.EvdeLia evdeLia;
        public String mediaPath;
        public String coverUrl;
        public String thumbnailPath;
        public int videoLength;
        public boolean isHdrEnabled;
        public boolean isEditFromDraft;
        public boolean enableFilter;
        public boolean enableBeauty;
        public boolean enableMusic;
        public boolean enableEntrance;
        public boolean enableCaption;
        public boolean enableLocation;
        public String tagName;
        public boolean hideCover;
        public int maxDuration;
        public int minDuration;
        public boolean enableDraft;
        public boolean isTemp;
        public int albumIndex;
        public String templateId;
        public boolean enableBackgroundMusic;
        public boolean enableCrop;
        public DownloadStatus downloadStatus;
        public int retryCount;
        public int sourceFlags;
        public MusicInfo musicInfo;
        public MusicSource musicSource;
        public Uri captionTopic;
        public String shareUrl;
        public boolean enableShare;
        public String pageName;
        public int position;
        public boolean enableOpen;
        public boolean noSystemNotify;
        /**
         * Reaches the params only through getArgs().getUploadPage(). The PublishParams.uploadPage
         * field is fed by uploadPageMode instead.
         */
        public int uploadPage;
        public float playbackSpeed;
        public boolean enableEdit;
        public String tag;
        public boolean enableEditAgain;
        public boolean albumTab;
        public NearbyConfig stickerConfig;
        public boolean isPhotoMode;
        public String hintText;
        public String title;
        public MagicEntrance entranceConfig;
        public boolean hasMagic;
        public int magicIndex;
        public ArrayList<Integer> typeList;
        public String filterName;
        public int cameraMode;
        public PendantAvatarInfo pendantInfo;
        public boolean enableAdjust;
        public MaterialItem extraInfo;
        public boolean enableCover;
        public MagicEmoji.EvdeLia bgEvdeLia;
        public boolean hasLyrics;
        public boolean enableLocationPublish;
        public boolean enableStory;
        public Map<String, Object> extraParams;
        public int colorIndex;
        public String isHideOther;
        public int[] colors;
        public String captionTopicName;
        public boolean enableCaptionTopic;
        public boolean enableAlbum;
        public boolean enableImport;
        public String pageTag;
        public DialogInfo dialogInfo;
        public PopupConfig popupConfig;
        public boolean enableGuide;
        public boolean enablePromotion;
        public boolean enableTag;
        public String extraUrl;
        public String editorParam;
        public ShootEntryApi.ShootTabConfig musicPlayerParam;
        public int lastStep;
        public Serializable dataExtra;
        public boolean isCompleted;
        public String finalPath;
        /**
         * Like the other fields from hideAICutEntrance onward, except hideAICut and
         * uploadPageMode, this reaches the params only through getArgs().
         */
        public int interactiveStickerType;
        public ClipConfig clipInfo;
        public Parcelable extraParcel;
        public boolean extraFlag;
        /**
         * build() sets this to true, but the constructor does not copy it into PublishParams.
         */
        public boolean hasBuild;
        public boolean hideAICut;
        public boolean hideAICutEntrance;
        public boolean hideSmartAlbumEntrance;
        public boolean clipShowFullVideo;
        public Location publishLocation;
        public String shareInitCaption;
        public boolean disableShareCaptionEdit;
        public String disableShareCaptionEditToast;
        public UploadParamArg uploadParamArg;
        public int uploadMockFeedOption;
        public int uploadStrictMode;
        public boolean uploadNoSystemNotification;
        public int uploadPageMode;
        public ChallengeInfo challengeStickerInfo;

        /**
         * After construction, enableSticker, clipShowFullVideo, enableBackgroundMusic, isPhotoMode
         * and hideAICut are true. playbackSpeed is 1.0f, cameraMode is -1, lastStep is
         * Integer.MIN_VALUE and sourceFlags is 536870912. Every other field keeps its Java
         * default. For example, new PublishParamsBuilder(ctx, 2).build() gives params with bizType
         * 2, context ctx, cameraMode -1 and a null typeList.
         */
        public PublishParamsBuilder(Context context, int bizType) {
            // If the hook returns true, no default is applied, and even context and bizType stay
            // unset.
            if (PatchProxy.applyVoidObjectInt(PublishParams.PublishParamsBuilder.class, "2", this, context, bizType)) {
                return;
            }
            this.enableSticker = true;
            this.isEditFromDraft = false;
            this.enableFilter = false;
            this.enableBeauty = false;
            this.enableMusic = false;
            this.enableEntrance = false;
            this.enableCaption = false;
            this.enableLocation = false;
            this.downloadStatus = null;
            this.hideCover = false;
            this.sourceFlags = 536870912;
            this.clipShowFullVideo = true;
            // colors refers to the DEFAULT_TABS array object itself, not a copy, so writing into
            // it in place would change DEFAULT_TABS for every later builder.
            this.colors = AlbumConstants.DEFAULT_TABS;
            this.enableBackgroundMusic = true;
            this.playbackSpeed = 1.0f;
            this.isPhotoMode = true;
            this.cameraMode = -1;
            this.hideAICut = true;
            // Starting from Integer.MIN_VALUE rather than 0 lets an explicit step 0 be told apart
            // from an untouched builder.
            this.lastStep = Integer.MIN_VALUE;
            this.context = context;
            this.bizType = bizType;
        }

        /**
         * Each call builds a new PublishParams from the current builder state. Repeated calls are
         * allowed and give objects that share the same referenced lists, maps and configs. If the
         * hook returns a result other than PatchProxyResult.class, that object is returned instead
         * and hasBuild stays unchanged.
         */
        public PublishParams build() {
            Object apply = PatchProxy.apply(this, PublishParamsBuilder.class, "85");
            if (apply != PatchProxyResult.class) {
                return (PublishParams) apply;
            }
            this.hasBuild = true;
            return new PublishParams(this);
        }

        @Override
        public BaseParams.BaseParamsBuilder self() {
            return this;
        }

        /**
         * The chaining setters share one pattern. A hook result other than PatchProxyResult.class
         * is cast to the builder and returned without touching the field. Otherwise the field is
         * set and this builder is returned.
         */
        public PublishParamsBuilder setColors(int[] colors) {
            Object applyOneRefs = PatchProxy.applyOneRefs(colors, this, PublishParamsBuilder.class, "30");
            if (applyOneRefs != PatchProxyResult.class) {
                return (PublishParamsBuilder) applyOneRefs;
            }
            this.colors = colors;
            return this;
        }

        /**
         * hideAICutEntrance is separate from hideAICut. It reaches the params only through
         * getArgs().getHideAICutEntrance(), while hideAICut, true by default, is copied into the
         * hideAICut field.
         */
        public PublishParamsBuilder setHideAICutEntrance(boolean hideAICutEntrance) {
            Object applyBoolean = PatchProxy.applyBoolean(PublishParamsBuilder.class, "31", this, hideAICutEntrance);
            if (applyBoolean != PatchProxyResult.class) {
                return (PublishParamsBuilder) applyBoolean;
            }
            this.hideAICutEntrance = hideAICutEntrance;
            return this;
        }

        /**
         * Unlike the other setters, this one returns void and has no hook, so it ends a call
         * chain. Its value reaches the params only through getArgs().getShareInitCaption().
         */
        public void setShareInitCaption(String shareInitCaption) {
            this.shareInitCaption = shareInitCaption;
        }

        public PublishParamsBuilder setUploadMockFeedOption(int uploadMockFeedOption) {
            Object applyInt = PatchProxy.applyInt(PublishParamsBuilder.class, "27", this, uploadMockFeedOption);
            if (applyInt != PatchProxyResult.class) {
                return (PublishParamsBuilder) applyInt;
            }
            this.uploadMockFeedOption = uploadMockFeedOption;
            return this;
        }

        public PublishParamsBuilder setUploadParamArg(UploadParamArg uploadParamArg) {
            Object applyOneRefs = PatchProxy.applyOneRefs(uploadParamArg, this, PublishParamsBuilder.class, "22");
            if (applyOneRefs != PatchProxyResult.class) {
                return (PublishParamsBuilder) applyOneRefs;
            }
            this.uploadParamArg = uploadParamArg;
            return this;
        }

        public PublishParamsBuilder setUploadStrictMode(int uploadStrictMode) {
            Object applyInt = PatchProxy.applyInt(PublishParamsBuilder.class, "29", this, uploadStrictMode);
            if (applyInt != PatchProxyResult.class) {
                return (PublishParamsBuilder) applyInt;
            }
            this.uploadStrictMode = uploadStrictMode;
            return this;
        }

        /**
         * Applies the same defaults as the Context constructor, but context stays null unless it
         * is later assigned to the public field.
         */
        public PublishParamsBuilder(int bizType) {
            if (PatchProxy.applyVoidInt(PublishParams.PublishParamsBuilder.class, "1", this, bizType)) {
                return;
            }
            this.enableSticker = true;
            this.isEditFromDraft = false;
            this.enableFilter = false;
            this.enableBeauty = false;
            this.enableMusic = false;
            this.enableEntrance = false;
            this.enableCaption = false;
            this.enableLocation = false;
            this.downloadStatus = null;
            this.hideCover = false;
            this.sourceFlags = 536870912;
            this.clipShowFullVideo = true;
            this.colors = AlbumConstants.DEFAULT_TABS;
            this.enableBackgroundMusic = true;
            this.playbackSpeed = 1.0f;
            this.isPhotoMode = true;
            this.cameraMode = -1;
            this.hideAICut = true;
            this.lastStep = Integer.MIN_VALUE;
            this.bizType = bizType;
        }
    }
}
