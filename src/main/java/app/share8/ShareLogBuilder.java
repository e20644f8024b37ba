/*
 * Builds and tidies DSUserShareClientLog messages for share events. buildShareLog creates a
 * message, fills its common fields through fillBaseInfo and runs sanitizeLog. It then maps the
 * share style data and the action URL's target to numeric mode, type and platform codes, and
 * finally replaces extraInfo. The static entryPageSource and pagePair are shared across calls:
 * fillBaseInfo refreshes the page pair only for status 1 and copies both values into every message
 * it fills.
 */
package app.share8;

import android.util.Log;
import android.util.Pair;

import host.bridge.LocationInfo;
import com.google.gson.JsonObject;
import com.kuaishou.proto.ds.nano.DSUserShareClientLog;
import com.kuaishou.protobuf.log.nano.ClientBase.LocationPackage;
import com.kuaishou.protobuf.log.nano.ClientBase.NetworkPackage;
import com.kwai.framework.model.user.QCurrentUser;
import com.kwai.evmero.EvmeroClient;
import com.kwai.evmero.page.PageRecord;
import app.data.gson.GsonConfig;
import appcontext.AppContextHolder;
import app.base2.JsonBuilder;
import location.LocationHelper;
import share.panel.ActionUri;
import share.panel.ShareConfiguration;
import model.ShareEventData;
import util.text2.StringUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Fills DSUserShareClientLog message with data.
 */
public final class ShareLogBuilder {

  @NotNull
  public static final ShareLogBuilder instance = new ShareLogBuilder();

  /**
   * Copied into every message by fillBaseInfo.
   */
  @NotNull
  public static String entryPageSource = "";
  /**
   * Holds the current page name and its referring page name, captured at the last status-1 log and
   * reused by later logs.
   */
  @NotNull
  public static Pair<String, String> pagePair = new Pair<>("", "");

    /**
     * 检查分享埋点记录的数据 <br>
     * <li>关键字段全为空且分享状态为 4 时，在 extraInfo 中记录当前堆栈 <br>
     * <li>字段判空 <br>
     *
     * @param dsLog DSLog pb object
     */
  public void sanitizeLog(DSUserShareClientLog dsLog) {
    // shareId,subBiz,source,content,platform 均无效时，记录调用堆栈
    if (StringUtils.isEmpty(dsLog.subBiz)
          && StringUtils.isEmpty(dsLog.shareId)
          && dsLog.shareSource == 0
          && dsLog.shareContent == 0
          && dsLog.sharePlatform == 0
            && dsLog.shareStatus == 4) {
      // Creating a new Exception records the call path that produced the empty log.
      String log = Log.getStackTraceString(new Exception());
      String extraInfo;
      // stackNull records the branch taken: "2" when there was no extraInfo, "1" when the existing
      // JSON was extended, and "3" when parsing failed.
      if (StringUtils.isEmpty(dsLog.extraInfo)) {
        JsonBuilder jsonBuilder = JsonBuilder.create();
        jsonBuilder.putString("stackNull", "2");
        jsonBuilder.putString("log", log);
        extraInfo = jsonBuilder.toJsonString();
      } else {
        try {
          // Text that is not a JSON object throws here. The literal "null" parses to null and then
          // fails at addProperty. Both cases fall into the catch, which keeps the raw text under
          // "extra".
          JsonObject jsonObject = GsonConfig.GSON.fromJson(dsLog.extraInfo, JsonObject.class);
          jsonObject.addProperty("stackNull", "1");
          jsonObject.addProperty("log", log);
          extraInfo = jsonObject.toString();
        } catch (Exception e) {
          JsonBuilder jsonBuilder = JsonBuilder.create();
          jsonBuilder.putString("stackNull", "3");
          jsonBuilder.putString("logE", Log.getStackTraceString(e));
          jsonBuilder.putString("log", log);
          jsonBuilder.putString("extra", dsLog.extraInfo);
          extraInfo = jsonBuilder.toJsonString();
        }
      }
      dsLog.extraInfo = extraInfo;
    }
    // 字段防null
    dsLog.userId = StringUtils.emptyIfNull(dsLog.userId);
    dsLog.shareId = StringUtils.emptyIfNull(dsLog.shareId);
    dsLog.authorId = StringUtils.emptyIfNull(dsLog.authorId);
    dsLog.photoId = StringUtils.emptyIfNull(dsLog.photoId);
    dsLog.messageToUser = StringUtils.emptyIfNull(dsLog.messageToUser);
    dsLog.messageToGroup = StringUtils.emptyIfNull(dsLog.messageToGroup);
    dsLog.expTag = StringUtils.emptyIfNull(dsLog.expTag);
    dsLog.url = StringUtils.emptyIfNull(dsLog.url);
    dsLog.failureReason = StringUtils.emptyIfNull(dsLog.failureReason);
    dsLog.extraInfo = StringUtils.emptyIfNull(dsLog.extraInfo);
  }

    /**
     * log,填充分享 埋点中公共字段
     *
     * @param shareLog 分享埋点日志
     */
  public void fillBaseInfo(DSUserShareClientLog shareLog) {
    shareLog.kpn = AppContextHolder.KPN;
    shareLog.userId = QCurrentUser.ME.getId();
    shareLog.timestamp = System.currentTimeMillis();

    LocationPackage locationPackage = new LocationPackage();
    LocationInfo mLocationInfo = LocationHelper.getLocation();
    // Without a location fix, the text fields stay null and the coordinates are 0.
    locationPackage.country = mLocationInfo != null ? mLocationInfo.mCountry : null;
    locationPackage.province = mLocationInfo != null ? mLocationInfo.mProvince : null;
    locationPackage.city = mLocationInfo != null ? mLocationInfo.mCity : null;
    locationPackage.county = mLocationInfo != null ? mLocationInfo.mCounty : null;
    locationPackage.street = mLocationInfo != null ? mLocationInfo.mStreet : null;
    locationPackage.latitude = mLocationInfo != null ? mLocationInfo.getLatitude() : 0;
    locationPackage.longitude = mLocationInfo != null ? mLocationInfo.getLongitude() : 0;
    shareLog.locationPackage = locationPackage;

    // Only status 1 captures page names; every other status reuses the pair from the last status-1
    // log. For example, a status-1 log taken on a page sets the pair, and a later log with another
    // status still reports that same page.
    if (shareLog.shareStatus == 1) {
      PageRecord pageRecord = EvmeroClient.get().getCurrentPageRecord();
      String pageName = pageRecord == null ? null : pageRecord.name;
      PageRecord refPageRecord = EvmeroClient.get().getCurrentPageRecord();
      String refPageName = refPageRecord == null ? null : (refPageRecord.referPage == null ? null : refPageRecord.referPage.name);
      pagePair = new Pair<>(pageName, refPageName);
    }

    shareLog.entryPageSource = entryPageSource;
    shareLog.urlPage = pagePair.first;
    shareLog.referUrlPage = pagePair.second;
    }

  @NotNull
  public DSUserShareClientLog buildShareLog(@NotNull ShareConfiguration conf, @Nullable String actionUrl) {
    DSUserShareClientLog shareLog = new DSUserShareClientLog();
    // sanitizeLog runs on the freshly filled base fields; fields set later in this method are
    // guarded one by one with emptyIfNull or literals.
    fillBaseInfo(shareLog);
    sanitizeLog(shareLog);

    String actionSource = StringUtils.normalize(new ActionUri(actionUrl == null ? "" : actionUrl).getTarget());
      ShareEventData.ShareObject shareData = null;
    if (conf.getShareStyle() != null && conf.getShareStyle().mShareAnyData != null) {
      shareData = conf.getShareStyle().mShareAnyData;
    }
    if (shareData != null && shareData.mShareObject != null) {
      shareLog.shareId = StringUtils.emptyIfNull(shareData.mShareObject.mShareId);
      shareLog.url = StringUtils.emptyIfNull(shareData.mShareObject.mShareUrl);
      shareLog.shareObjectId = StringUtils.emptyIfNull(shareData.mShareObject.mShareObjectId);
    } else {
      shareLog.shareId = "";
      shareLog.url = "";
    }

    // 根据 shareMode、shareMethod 和 actionSource 设置 shareMode、shareType、sharePlatform
    String shareMode = shareData != null ? shareData.mShareMode : "";
    // Switching on a null String throws NullPointerException, so nulls become "" and map to code
    // 0.
    if (shareMode == null) {
      shareMode = "";
    }
    if ("SYSTEM".equals(shareMode)) {
      shareLog.shareMode = 1;
    } else if ("APP".equals(shareMode)) {
      shareLog.shareMode = 2;
    } else {
      shareLog.shareMode = 0;
    }
    String shareMethod = shareData != null ? shareData.mShareMethod : "";
    if (shareMethod == null) {
      shareMethod = "";
    }
    switch (shareMethod) {
      case "TOKEN":
        shareLog.shareType = 2;
        break;
      case "TEXT":
        shareLog.shareType = 3;
        break;
      case "CARD":
        shareLog.shareType = 4;
        break;
      case "DOWNLOAD":
        shareLog.shareType = 5;
        break;
      case "PICTURE":
        shareLog.shareType = 6;
        break;
      case "MINI_PROGRAM":
        shareLog.shareType = 9;
        break;
      case "VIDEO":
        shareLog.shareType = 11;
        break;
      case "MULTI_PICTURE":
        shareLog.shareType = 12;
        break;
      default:
        shareLog.shareType = 0;
        break;
    }
    // The normalized target of the action URL chooses the platform; "download" also forces
    // shareType 5, whatever shareMethod said.
    switch (actionSource != null ? actionSource : "") {
      case "fansTop":
        // Entries such as fansTop and the photo actions clear shareId.
        shareLog.shareId = "";
        shareLog.sharePlatform = 10;
        break;
      case "wechat":
        shareLog.sharePlatform = 1;
        break;
      case "wechatMoments":
        shareLog.sharePlatform = 2;
        break;
      case "qzone":
        shareLog.sharePlatform = 3;
        break;
      case "qq":
        shareLog.sharePlatform = 4;
        break;
      case "sms":
          shareLog.sharePlatform = 31;
        break;
      case "more":
          shareLog.sharePlatform = 29;
        break;
      case "copyLink":
        shareLog.sharePlatform = 6;
        break;
      case "save":
        shareLog.sharePlatform = 8;
        break;
      case "download":
        shareLog.shareType = 5;
        shareLog.sharePlatform = 8;
        break;
      case "photoSameFrame":
        shareLog.shareId = "";
        shareLog.sharePlatform = 9;
        break;
      case "photoCollect":
        shareLog.shareId = "";
        shareLog.sharePlatform = 11;
        break;
      case "photoFollowShoot":
        shareLog.shareId = "";
        shareLog.sharePlatform = 20;
        break;
      case "weibo":
        shareLog.sharePlatform = 5;
        break;
      case "wechatWow":
        shareLog.sharePlatform = 25;
        break;
      default:
        // Unknown targets keep shareId only when the operation handler reports isShareAny.
        if (conf.getOperationHandler() == null || !conf.getOperationHandler().isShareAny()) {
          shareLog.shareId = "";
        }
        shareLog.sharePlatform = 0;
        break;
    }

    shareLog.subBiz = StringUtils.emptyIfNull(conf.getSubBiz());
    shareLog.shareResourceType = StringUtils.emptyIfNull(conf.getShareResourceType());

    shareLog.platformDesc = "ANDROID_PHONE";

      NetworkPackage networkPackage = new NetworkPackage();
    shareLog.networkPackage = networkPackage;

    // This replaces any extraInfo written earlier, including anything written by sanitizeLog, with
    // only the SDK flag and the action URL.
    JsonBuilder jsonBuilder = JsonBuilder.create();
    jsonBuilder.putNumber("share_with_sdk", 1);
    jsonBuilder.putString("action_url", actionUrl);
    shareLog.extraInfo = jsonBuilder.toJsonString();
    return shareLog;
  }
}
