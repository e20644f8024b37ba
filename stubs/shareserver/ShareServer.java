// Stands in for the share SDK's server (share init and share any endpoints); answers on this machine from the request.
package shareserver;

import android.net.Uri;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import app.share.params.ShareParams;
import model.ShareEventData;
import panel.PanelConfig;
import share.model.ShareModel;

public final class ShareServer {
    // Each item: id, camel name, display name.
    private static final String[][] CHANNELS = {{"WECHAT", "wechat", "微信"}, {"WECHAT_MOMENTS", "wechatMoments", "朋友圈"},
            {"QQ", "qq", "QQ"}, {"QZONE", "qzone", "QQ空间"}, {"WEIBO", "weibo", "微博"}};
    private static final String[][] ACTIONS = {{"COPY_LINK", "copyLink", "复制链接"}, {"REPORT", "report", "举报"}};
    private static final String REPORT_LINK = "melderio://krn?bundleId=MeldeRioSettings&componentName=report&melderioReportType=content&themeStyle=1&melderioContentId=";

    private ShareServer() {
    }

    // A channel row (each item asks share any first) and an action row for the requested object, less the items that the
    // request's sharePanelBlackList (in its init transient params) names; the report item carries the object's report page.
    public static PanelConfig init(String kpn, String subBiz, String shareObjectId, String resourceType, JsonObject initExtTransientParams) {
        List<String> blackList = new ArrayList<>();
        JsonElement names = initExtTransientParams != null ? initExtTransientParams.get("sharePanelBlackList") : null;
        if (names != null && names.isJsonArray()) {
            for (JsonElement name : names.getAsJsonArray()) {
                blackList.add(name.getAsString());
            }
        }
        PanelConfig config = new PanelConfig();
        config.mSharePanel = new PanelConfig.SharePanel();
        config.mSharePanel.mBundle = new ArrayList<>();
        config.mSharePanel.mBundle.add(area(CHANNELS, "kwaishare://shareAny/", shareObjectId, resourceType, blackList));
        config.mSharePanel.mBundle.add(area(ACTIONS, "kwaishare://", shareObjectId, resourceType, blackList));
        return config;
    }

    // The share data of the channel from the request's option for it: title and subtitle from its config, covers from its
    // force config.
    public static ShareEventData shareAny(String kpn, String subBiz, String shareObjectId, String channel, String shareMethod, String shareMode,
                                          List<ShareParams.ChannelOption> channelOptions) {
        ShareEventData data = new ShareEventData();
        data.mShareAnyData = new ShareEventData.ShareObject();
        data.mShareAnyData.mShareChannel = channel;
        data.mShareAnyData.mShareMethod = shareMethod != null ? shareMethod : "CARD";
        data.mShareAnyData.mShareMode = shareMode != null ? shareMode : "APP";
        data.mShareAnyData.mShareObject = new ShareModel.ShareData();
        data.mShareAnyData.mShareObject.mShareId = subBiz + "_" + shareObjectId + "_" + channel + "_" + System.currentTimeMillis();
        data.mShareAnyData.mShareObject.mShareObjectId = shareObjectId;
        for (ShareParams.ChannelOption option : channelOptions != null ? channelOptions : new ArrayList<ShareParams.ChannelOption>()) {
            if (option != null && channel != null && channel.equals(option.mShareChannel)) {
                data.mShareAnyData.mShareObject.mTitle = string(option.mConfig, "title");
                data.mShareAnyData.mShareObject.mSubTitle = string(option.mConfig, "subTitle");
                JsonElement covers = option.mForceConfig != null ? option.mForceConfig.get("coverUrls") : null;
                if (covers != null && covers.isJsonArray()) {
                    JsonArray array = covers.getAsJsonArray();
                    data.mShareAnyData.mShareObject.mCoverUrls = new String[array.size()];
                    for (int i = 0; i < array.size(); i++) {
                        data.mShareAnyData.mShareObject.mCoverUrls[i] = array.get(i).getAsString();
                    }
                }
            }
        }
        return data;
    }

    public static String toJson(Object response) {
        return new Gson().toJson(response);
    }

    private static String string(JsonObject object, String key) {
        JsonElement value = object != null ? object.get(key) : null;
        return value != null && value.isJsonPrimitive() ? value.getAsString() : null;
    }

    private static PanelConfig.PanelArea area(String[][] items, String prefix, String shareObjectId, String resourceType, List<String> blackList) {
        PanelConfig.PanelArea area = new PanelConfig.PanelArea();
        area.mArea = new ArrayList<>();
        for (String[] id : items) {
            if (blackList.contains(id[0])) {
                continue;
            }
            PanelConfig.ItemInfo item = new PanelConfig.ItemInfo();
            item.mId = id[0];
            item.mCamelName = id[1];
            item.mDisplayName = id[2];
            item.mElementType = "button";
            item.mActionUrl = prefix + id[1] + "?shareObjectId=" + shareObjectId + "&resourceType=" + resourceType;
            if (id[0].equals("REPORT")) {
                item.mActionUrl += "&url=" + Uri.encode(REPORT_LINK + shareObjectId);
            }
            area.mArea.add(item);
        }
        return area;
    }
}
