/*
 * Describes the copy-link entry as a ShareOperation: it reports a fixed op, icon, title and
 * platform, uses canHandle to decide which operation model types get it, performs the copy in
 * forwardTo and builds a ShareEventInfo in createAction. Every instance shares the static
 * COPY_LINK_PLATFORM, whose fields are filled once by an initializer and exposed through its
 * ShareInfo getters. Most non-trivial methods first ask PatchProxy and return its result when that
 * result is anything other than the PatchProxyResult.class marker, skipping the body below.
 */
package share.copylink;

import com.kuaishou.android.model.feed.VideoFeed;
import com.kwai.framework.model.feed.BaseFeed;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.plugin.impl.SharePlugin.KwaiOp;
import com.velbeno.gifshow.share.KwaiOperator;
import com.velbeno.gifshow.share.OperationModel;

import app.share.operation.ShareDefaults;
import app.share.operation.ShareEventInfo;
import app.share.operation.ShareInfo;
import app.share.operation.ShareOperation;

import io.reactivex.Observable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.JvmOverloads;

import share.model.ShareModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CopyLinkOperation implements ShareOperation {
  @NotNull
  public static final Companion Companion = new Companion(null);
  /**
   * One shared platform instance; getPlatform returns it and createAction keys its lookups by it,
   * so copy-link share configs are found under this object.
   */
  @NotNull
  public static final ShareInfo COPY_LINK_PLATFORM = new CopyLinkPlatform();
  /**
   * Set only by the constructor, either from the argument or from the default resource id chosen
   * by the mask bits.
   */
  public int iconRes;
  public int textRes;

  @Nullable
  public String shareMessage;

  /**
   * Platform description of the copy-link entry.
   */
  public static final class CopyLinkPlatform implements ShareInfo {
    public int badgeCount;
    public boolean ready;
    public boolean selected;
    public boolean visible;
    public int textResId;

    @NotNull
    public KwaiOp kwaiOp;

    public int sortOrder;
    public int category;
    @NotNull
    public String channelKey;
    @NotNull
    public String linkName;
    @NotNull
    public String eventName;
    @NotNull
    public String trackName;
    public int iconResId;

    {
      // Fields are filled only when PatchProxy does not take over; otherwise they keep Java
      // defaults, leaving the @NotNull strings and kwaiOp null and visible false.
      if (!PatchProxy.applyVoid(this, CopyLinkPlatform.class, "1")) {
        visible = true;
        textResId = 2131757099;
        kwaiOp = KwaiOp.COPY_LINK;
        sortOrder = 23;
        category = 6;
        channelKey = "copy_link";
        linkName = "copylink";
        eventName = "share_copylink";
        trackName = "copylink";
        iconResId = 2131234593;
      }
    }

    @Override
    public boolean isLongVideo() {
      // ready is never assigned in the shown code, so this stays false.
      return ready;
    }

    @Override
    @NotNull
    public String getShareMode() {
      return eventName;
    }

    @Override
    public int getTitleRes2() {
      return sortOrder;
    }

    @Override
    @NotNull
    public String getShareUrl() {
      return channelKey;
    }

    @Override
    public boolean isShareable() {
      return visible;
    }

    @Override
    public boolean isPlatformAvailable() {
      return visible;
    }

    @Override
    @NotNull
    public KwaiOp getShareOp() {
      return kwaiOp;
    }

    @Override
    public int getIconRes() {
      return iconResId;
    }

    @Override
    public int getTitleRes() {
      return textResId;
    }

    @Override
    public int getRequestCode() {
      // badgeCount is never assigned here, so the request code is 0.
      return badgeCount;
    }

    @Override
    public boolean isSelected() {
      return selected;
    }

    @Override
    @NotNull
    public String getActionUrl() {
      return trackName;
    }

    @Override
    @NotNull
    public String getShareId() {
      return linkName;
    }

    @Override
    public int getShareType() {
      return category;
    }

    @Override
    public boolean isImageShare() {
      // Without a PatchProxy result this falls back to false.
      Object result = PatchProxy.apply(this, CopyLinkPlatform.class, "2");
      if (result != PatchProxyResult.class) {
        return (Boolean) result;
      }
      return false;
    }

    @Override
    public boolean isEnabled() {
      Object result = PatchProxy.apply(this, CopyLinkPlatform.class, "3");
      if (result != PatchProxyResult.class) {
        return (Boolean) result;
      }
      return false;
    }

    @Override
    @Nullable
    public String getPackageName() {
      Object result = PatchProxy.apply(this, CopyLinkPlatform.class, "5");
      if (result != PatchProxyResult.class) {
        return (String) result;
      }
      return null;
    }

    @Override
    @NotNull
    public String getText() {
      Object result = PatchProxy.apply(this, CopyLinkPlatform.class, "6");
      if (result != PatchProxyResult.class) {
        return (String) result;
      }
      return "";
    }

    @Override
    @NotNull
    public String getLabel() {
      Object result = PatchProxy.apply(this, CopyLinkPlatform.class, "4");
      if (result != PatchProxyResult.class) {
        return (String) result;
      }
      return "";
    }
  }

  @Override
  @NotNull
  public KwaiOp getKwaiOp() {
    return KwaiOp.COPY_LINK;
  }

  @Override
  public int getIcon() {
    return iconRes;
  }

  @Override
  public int getTitle() {
    return textRes;
  }

  @Nullable
  @Override
  public ShareInfo getPlatform() {
    return COPY_LINK_PLATFORM;
  }

  @Override
  public boolean isEnabled() {
    Object result = PatchProxy.apply(this, CopyLinkOperation.class, "7");
    if (result != PatchProxyResult.class) {
      return (Boolean) result;
    }
    return false;
  }

  @Override
  public boolean isDefault() {
    return ShareDefaults.isDefault(this);
  }

  @Override
  public boolean isSupported() {
    return true;
  }

  @Override
  public boolean isVisible() {
    return false;
  }

  @NotNull
  @Override
  public String getText() {
    Object result = PatchProxy.apply(this, CopyLinkOperation.class, "8");
    if (result != PatchProxyResult.class) {
      return (String) result;
    }
    return "";
  }

  @Override
  public int getSortOrder() {
    // The operation's sort order is 6, separate from the platform's sortOrder of 23.
    return 6;
  }

  @NotNull
  @Override
  public String getContent() {
    Object result = PatchProxy.apply(this, CopyLinkOperation.class, "9");
    if (result != PatchProxyResult.class) {
      return (String) result;
    }
    return "";
  }

  @NotNull
  @Override
  public String getLabel() {
    Object result = PatchProxy.apply(this, CopyLinkOperation.class, "6");
    if (result != PatchProxyResult.class) {
      return (String) result;
    }
    return "";
  }

  /**
   * Has no members; it exists only as the static Companion instance, created through the marker
   * constructor with null.
   */
  public static final class Companion {
    public Companion() {

    }

    public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
    }
  }

  @Override
  @NotNull
  public Observable<OperationModel> forwardTo(@NotNull KwaiOperator operator) {
    Object result = PatchProxy.applyOneRefs(operator, this, CopyLinkOperation.class, "4");
    if (result != PatchProxyResult.class) {
      return (Observable) result;
    }

    Intrinsics.checkNotNullParameter(operator, "operator");
    OperationModel model = operator.getModel();

    // Emits the operator's model once, and the ClipboardConsumer runs on that emission. Nothing is
    // copied until the observable is subscribed, and each new subscription copies again.
    Observable observable = Observable.just(model).doOnNext(
        new ClipboardConsumer<>(model, this, operator));
    Intrinsics.checkNotNullExpressionValue(observable, "override fun execute(ope\u2026     ))\n      }\n    }\n  }");
    return observable;
  }

  @Override
  public boolean canHandle(@NotNull OperationModel model) {
    Object result = PatchProxy.applyOneRefs(model, this, CopyLinkOperation.class, "3");
    if (result != PatchProxyResult.class) {
      return (Boolean) result;
    }

    Intrinsics.checkNotNullParameter(model, "model");
    OperationModel.Type type = model.getType();
    boolean handled = true;
    // PHOTO falls through to default when the photo cannot be shared or is a pay course. E.g.
    // canSharePhoto true with isPayCourse false breaks with handled still true, while
    // canSharePhoto false reaches handled = false.
    switch (type) {
      case PHOTO:
        // a photo is handled unless it is a pay-course video
        if (model.canSharePhoto()) {
          if (!isPayCourse(model)) {
            break;
          }
        }
      default:
        handled = false;
        break;
      // Live play, profile and H5 depend on flags of the model; the grouped cases below keep
      // handled true.
      case LIVE_PLAY:
        handled = model.liveCopyLinkEnabled;
        break;
      case PROFILE:
        handled = model.isProfileShareable();
        break;
      case LIVE_PUSH:
      case PAGE:
      case GROUP_CODE_SHARE:
      case SHARE_USER_GROUP:
      case COMMON_SHARE:
      case MULTI_PHOTO:
      case PUBLIC_GROUP:
        break;
      case H5:
        handled = model.h5CopyLinkEnabled;
        break;
    }
    return handled;
  }


  private boolean isPayCourse(OperationModel operationModel) {
    Object result = PatchProxy.applyOneRefs(operationModel, this, CopyLinkOperation.class, "5");
    if (result != PatchProxyResult.class) {
      return (Boolean) result;
    }

    // True only when the feed is a VideoFeed that reports a pay course; a null or non-video feed
    // gives false.
    BaseFeed feed = operationModel.getFeed();
    VideoFeed videoFeed;
    if (feed instanceof VideoFeed) {
      videoFeed = (VideoFeed) feed;
    } else {
      videoFeed = null;
    }
    return videoFeed != null ? videoFeed.isPayCourse() : false;
  }

  @Override
  @NotNull
  public ShareEventInfo createAction(@Nullable OperationModel operationModel) {
    Object result = PatchProxy.applyOneRefs(operationModel, this, CopyLinkOperation.class, "2");
    if (result != PatchProxyResult.class) {
      return (ShareEventInfo) result;
    }

    // Each value stays null when the model is null; the platform is always set, since getPlatform
    // returns the static instance.
    String shareId = null;
    String shareUrl = null;
    String shareMode = null;

    ShareInfo shareInfo = getPlatform();
    ShareModel.ShareConfig shareConfig = null;
    if (operationModel != null) {
      ShareInfo platform = getPlatform();
      Intrinsics.checkNotNull(platform);
      shareConfig = operationModel.getShareConfig(platform);
    }

    if (operationModel != null) {
      // Share mode and id come from the ShareModel looked up by the platform, while the url comes
      // from the share config; a missing ShareModel or config leaves the matching value null.
      ShareModel platformInfo = operationModel.getShareInfo(COPY_LINK_PLATFORM);
      if (platformInfo != null) {
        shareMode = platformInfo.mShareMode;
      }
    }

    if (operationModel != null) {
      ShareInfo platform = getPlatform();
      Intrinsics.checkNotNull(platform);
      ShareModel.ShareConfig config = operationModel.getShareConfig(platform);
      if (config != null) {
        shareUrl = config.mShareUrl;
      }
    }

    if (operationModel != null) {
      ShareModel platformInfo = operationModel.getShareInfo(COPY_LINK_PLATFORM);
      if (platformInfo != null) {
        shareId = platformInfo.mShareId;
      }
    }

    // Packs platform, config, mode, url and id into the event; the other literal arguments are the
    // same for every copy-link action.
    return new ShareEventInfo(shareInfo, 0, 3, shareConfig, shareMode, shareUrl, shareId, null, null, 384, null);
  }

  public CopyLinkOperation(int iconRes, int textRes, String shareMessage, int mask, DefaultConstructorMarker defaultConstructorMarker) {

    // Mask bit 1 picks the default icon and bit 2 the default title. E.g. mask 7 from the no-arg
    // constructor replaces both, while mask 6 keeps the caller's iconRes and replaces only
    // textRes.
    iconRes = (mask & 1) != 0 ? 2131234593 : iconRes;
    textRes = (mask & 2) != 0 ? 2131757099 : textRes;

    // The defaults are resolved before PatchProxy sees the arguments; if it takes over, no field
    // is assigned and both resource ids stay 0.
    if (PatchProxy.applyVoidIntIntObject(CopyLinkOperation.class, "1", this, iconRes, textRes, null)) {
      return;
    }

    this.iconRes = iconRes;
    this.textRes = textRes;
    // the passed message is not kept; the tip falls back to the default text
    this.shareMessage = null;
  }

  @JvmOverloads
  public CopyLinkOperation() {
    // Mask 7 sets both default bits, so the 0 arguments are ignored.
    this(0, 0, null, 7, null);
  }

  @JvmOverloads
  public CopyLinkOperation(int iconRes) {
    // Mask 6 leaves bit 1 clear, so the given icon is kept and the title falls back to its
    // default.
    this(iconRes, 0, null, 6, null);
  }
}
