package share.panel;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.Callable;

import app.share.report.ShareDebugLogKt;
import app.share.report.ShareLocalLogKeyInfo;
import model.ShareEventData;
import panel.PanelConfig;
import shareserver.ShareServer;

/**
 * Requests the panel's init response and the share data of a panel item from the share server.
 */
public final class CrashFileType {
    /** A preset init response: when set, the panel is built from it without an init request. */
    public PanelConfig config;

    public final boolean shouldRequestInit(ShareConfiguration conf) {
        return this.config == null;
    }

    public final PanelConfig requestInit(ShareConfiguration conf) {
        if (this.config != null) {
            return this.config;
        }
        ShareDebugLogKt.logShareDebugInfo(new ShareLocalLogKeyInfo("social_share_request_share_init", null, conf.getSubBiz(), null, null, null, null, null, null, null, 0, null), conf);
        return ShareServer.init(ShareSdk.INSTANCE.getKpn(), conf.getSubBiz(), conf.getSubjectId(), conf.getShareResourceType(), conf.getInitExtTransientParams());
    }

    public final Observable<ShareEventData> requestShareAny(final ShareConfiguration conf, final ActionUri actionUri, final String elementId) {
        return Observable.fromCallable(new Callable<ShareEventData>() {
            @Override
            public ShareEventData call() {
                ShareDebugLogKt.logShareDebugInfo(new ShareLocalLogKeyInfo("social_share_request_share_any", actionUri.getActionUrl(), null, null, null, elementId, null, null, null, null, 0, null), conf);
                ShareEventData response = ShareServer.shareAny(ShareSdk.INSTANCE.getKpn(), conf.getSubBiz(), conf.getSubjectId(),
                        actionUri.getActionPath(), actionUri.getQueryParameter("shareMethod"), actionUri.getQueryParameter("shareMode"),
                        conf.getJsShareParam() != null ? conf.getJsShareParam().mChannelOptionList : null);
                ShareDebugLogKt.logShareDebugInfo(new ShareLocalLogKeyInfo("social_share_receive_share_any", actionUri.getActionUrl(), null, null, null, null, ShareServer.toJson(response), null, null, null, 0, null), conf);
                return response;
            }
        }).subscribeOn(Schedulers.io());
    }
}
