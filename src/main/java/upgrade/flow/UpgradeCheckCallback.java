/*
 * Turns the result of an upgrade check into an UpgradeInfo and delivers it to the request listener
 * of the owning CheckTask through onResult(info, error). Release info takes priority over beta
 * info. Only the beta path adds media, task id and required startup time. A null response and a
 * reported error each reach the listener as a null info with a Throwable, so every invocation ends
 * in exactly one onResult call.
 */
package upgrade.flow;

import com.kwai.robust.PatchProxy;

import upgradecheck.UpgradeCallback;
import upgrade.model.UpgradeInfo;

public class UpgradeCheckCallback implements UpgradeCallback {
    public final UpgradeChecker.CheckTask task;

    public UpgradeCheckCallback(UpgradeChecker.CheckTask checkTask) {
        this.task = checkTask;
    }

    @Override
    public void onResponse(UpgradeCallback.CheckUpgradeResponse content) {
        if (!PatchProxy.applyVoidOneRefs(content, this, UpgradeCheckCallback.class, "1")) {
            // A null response produces no info at all; it falls through to the "Content is null"
            // error below.
            if (content != null) {
                UpgradeInfo.Builder builder = new UpgradeInfo.Builder();
                // canUpgrade is set even when the response carries neither release nor beta info.
                // In that case the built info holds only this flag.
                builder.setCanUpgrade(content.mCanUpgrade);
                if (content.mReleaseInfo != null) {
                    builder.setDownloadInfo(content.mReleaseInfo.mDownloadUrl, content.mReleaseInfo.mVersion, content.mReleaseInfo.mVersionCode);
                    builder.setX64DownloadUrl(content.mReleaseInfo.mx64DownloadUrl);
                    builder.setTitleAndMessage(content.mReleaseInfo.mTitle, content.mReleaseInfo.mMessage);
                    builder.setForceUpdate(content.mReleaseInfo.mForceUpdate);
                    builder.setUseMarket(content.mReleaseInfo.mUseMarket);
                } else if (content.mBetaInfo != null) {
                    builder.setDownloadInfo(content.mBetaInfo.mDownloadUrl, content.mBetaInfo.mVersion, content.mBetaInfo.mVersionCode);
                    builder.setX64DownloadUrl(content.mBetaInfo.mx64DownloadUrl);
                    builder.setTitleAndMessage(content.mBetaInfo.mTitle, content.mBetaInfo.mMessage);
                    builder.setMedia(content.mBetaInfo.mMediaUrl, content.mBetaInfo.mMediaType);
                    // Task id and startup time have no setters, so they are written straight onto
                    // the builder fields, and only for beta info.
                    builder.taskId = content.mBetaInfo.mTaskId;
                    builder.upgradeNeedStartupTime = content.mBetaInfo.mUpgradeNeedStartupTime;
                    builder.setForceUpdate(content.mBetaInfo.mForceUpdate);
                    builder.setUseMarket(content.mBetaInfo.mUseMarket);
                }
                this.task.request.onResult(builder.build(), null);
                // Returning here keeps a successful response from also reporting the null-content
                // error.
                return;
            }
            this.task.request.onResult(null, new Throwable("Content is null"));
        }
    }

    @Override
    public void onError(Throwable cause) {
        if (!PatchProxy.applyVoidOneRefs(cause, this, UpgradeCheckCallback.class, "2")) {
            cause.getMessage();
            // The error reaches the listener unchanged, with a null info.
            this.task.request.onResult(null, cause);
        }
    }
}
