package shareapi;

import android.content.Context;

import com.kwai.framework.model.router.RouteType;

import router.ApiRouter;
import routing.HostInfo;

/**
 * The share library's report endpoints live on the app's API host.
 */
public final class ShareReportService {
    public final Context context;

    public ShareReportService(Context context) {
        this.context = context;
    }

    public final String getHost() {
        HostInfo host = ApiRouter.getInstance().getHostInfo(RouteType.API.mName);
        return (host.mIsHttps ? "https://" : "http://") + host.mHost + "/";
    }
}
