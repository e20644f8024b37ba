// Stands in for the share SDK's server (share init and share any endpoints); answers on this machine from the request.
package shareserver;

import com.google.gson.Gson;

import java.util.ArrayList;

import model.ShareEventData;
import panel.PanelConfig;
import share.model.ShareModel;

public final class ShareServer {
    private static final String[] CHANNELS = {"wechat", "wechatMoments", "qq", "qzone", "weibo"};
    private static final String[] ACTIONS = {"copyLink", "report"};

    private ShareServer() {
    }

    // A channel row (each item asks share any first) and an action row for the requested object.
    public static PanelConfig init(String kpn, String subBiz, String shareObjectId, String resourceType) {
        PanelConfig config = new PanelConfig();
        config.mSharePanel = new PanelConfig.SharePanel();
        config.mSharePanel.mBundle = new ArrayList<>();
        config.mSharePanel.mBundle.add(area(CHANNELS, "kwaishare://shareAny/", shareObjectId, resourceType));
        config.mSharePanel.mBundle.add(area(ACTIONS, "kwaishare://", shareObjectId, resourceType));
        return config;
    }

    public static ShareEventData shareAny(String kpn, String subBiz, String shareObjectId, String channel, String shareMethod, String shareMode) {
        ShareEventData data = new ShareEventData();
        data.mShareAnyData = new ShareEventData.ShareObject();
        data.mShareAnyData.mShareChannel = channel;
        data.mShareAnyData.mShareMethod = shareMethod != null ? shareMethod : "CARD";
        data.mShareAnyData.mShareMode = shareMode != null ? shareMode : "APP";
        data.mShareAnyData.mShareObject = new ShareModel.ShareData();
        data.mShareAnyData.mShareObject.mShareId = subBiz + "_" + shareObjectId + "_" + channel + "_" + System.currentTimeMillis();
        return data;
    }

    public static String toJson(Object response) {
        return new Gson().toJson(response);
    }

    private static PanelConfig.PanelArea area(String[] ids, String prefix, String shareObjectId, String resourceType) {
        PanelConfig.PanelArea area = new PanelConfig.PanelArea();
        area.mArea = new ArrayList<>();
        for (String id : ids) {
            PanelConfig.ItemInfo item = new PanelConfig.ItemInfo();
            item.mId = id;
            item.mCamelName = id;
            item.mElementType = "button";
            item.mActionUrl = prefix + id + "?shareObjectId=" + shareObjectId + "&resourceType=" + resourceType;
            area.mArea.add(item);
        }
        return area;
    }
}
