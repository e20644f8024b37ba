/*
 * Reports a share outcome as success or failure, each with a message and a non-null collection of
 * ShareIMInfo, or as a cancel that carries no data.
 */
package app.garnevio;

import com.kwai.feature.api.social.message.imshare.model.ShareIMInfo;

import androidx.annotation.NonNull;

import java.util.Collection;

public interface ShareInfoCallback {
    /**
     * Stateless default that forwards each outcome to the matching ShareInfoCallbackHelper static,
     * passing itself as the callback.
     */
    ShareInfoCallback DEFAULT = new ShareInfoCallback() {

        @Override
        public void onFailure(String message, Collection shareInfos) {
            ShareInfoCallbackHelper.notifyFailure(this, message, shareInfos);
        }

        @Override
        public void onSuccess(String message, Collection shareInfos) {
            ShareInfoCallbackHelper.notifySuccess(this, message, shareInfos);
        }

        @Override
        public void onCancel() {
            ShareInfoCallbackHelper.notifyCancel(this);
        }
    };

    void onFailure(String message, @NonNull Collection<ShareIMInfo> shareInfos);

    void onSuccess(String message, @NonNull Collection<ShareIMInfo> shareInfos);

    void onCancel();
}
