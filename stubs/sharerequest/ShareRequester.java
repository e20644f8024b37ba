// Stands in for the share-token SDK's requester of the share server (start-up token config); answers on this machine.
package sharerequest;

import callback.ResultCallback;
import model.ShareContextHolder;
import model.StartUpResponse;
import response.ResponseCallback;
import sharemodel.ReportConfig;

public final class ShareRequester {
    private ShareRequester() {
    }

    public static void requestStartUp(ResponseCallback callback, String appKey, String sdkVersion) {
        callback.onSuccess(startUp());
    }

    public static void requestStartUp(ResultCallback callback, String appKey, String sdkVersion) {
        callback.onSuccess(startUp());
    }

    // With no token store here, every token answers without a dialog.
    public static void reportToken(ResultCallback callback, String appKey, String title, String tokenText, long clipboardTs,
            String imagePath, String content, String sessionId, String reportVersion, String keyIndex, int launchType,
            String extras, String extParams) {
        callback.onSuccess(new ShareContextHolder());
    }

    private static StartUpResponse startUp() {
        StartUpResponse response = new StartUpResponse();
        response.mConfig = new StartUpResponse.ConfigData();
        response.mConfig.mShareTokenRegex = "";
        response.mConfig.mReportKT = new ReportConfig();
        response.mConfig.mSaveTimeStamp = System.currentTimeMillis();
        return response;
    }
}
