package app.hybrid;

import android.app.Activity;

import com.kwai.framework.activitycontext.ActivityContext;
import com.velbeno.gifshow.activity.GifshowActivity;

import java.io.Serializable;

import app.bridge6.ResultCallback;
import postbridgeapi.MediaInfoRequest;
import postbridgeapi.ReportParams;
import postbridgeapi.VideoInfoRequest;

/** What the post module's calls share: the current activity, and the calls answered by the post plugin. */
public final class KrnCommonParams {
    /** The current activity when it is the app's own (a GifshowActivity), else null. */
    public static final ActivityProvider activityProvider = new ActivityProvider();

    private KrnCommonParams() {
    }

    public static void report(ReportParams params) {
        PostPluginCall.dispatch("reportEvent", params, null);
    }

    public static void invokeQuery(VideoInfoRequest params, ResultCallback<Serializable> callback) {
        PostPluginCall.dispatch("getVideoInfo", params, callback);
    }

    public static void invokeMediaQuery(MediaInfoRequest params, ResultCallback<Serializable> callback) {
        PostPluginCall.dispatch("getMediaInfo", params, callback);
    }

    public static final class ActivityProvider {
        public GifshowActivity get() {
            Activity activity = ActivityContext.getInstance().getCurrentActivity();
            return activity instanceof GifshowActivity ? (GifshowActivity) activity : null;
        }
    }
}
