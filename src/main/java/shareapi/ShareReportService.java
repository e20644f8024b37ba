package shareapi;

import android.content.Context;

import com.kwai.framework.model.router.RouteType;

/**
 * The share library's report endpoints live on the app's API host.
 */
public final class ShareReportService {
    public final Context context;

    public ShareReportService(Context context) {
        this.context = context;
    }

    public final String getHost() {
        return (RouteType.API.mIsHttps ? "https://" : "http://") + RouteType.API.mName + ".com/";
    }
}
