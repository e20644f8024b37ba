/*
 * Reports a share-target outcome: success and failure each pass a message and a non-null
 * collection of ShareUserInfo, while cancel passes nothing. ShareHandler.handle receives one of
 * these.
 */
package app.garnevio;

import androidx.annotation.NonNull;

import java.util.Collection;

import sharemodel.ShareUserInfo;

public interface ShareTargetCallback {
    /**
     * Stateless default forwarding every outcome to ShareTargetCallbackHelper with itself as the
     * callback.
     */
    ShareTargetCallback DEFAULT = new ShareTargetCallback() {

        @Override
        public void onSuccess(String message, Collection users) {
            ShareTargetCallbackHelper.notifySuccess(this, message, users);
        }

        @Override
        public void onCancel() {
            ShareTargetCallbackHelper.notifyCancel(this);
        }

        @Override
        public void onFailure(String message, Collection users) {
            ShareTargetCallbackHelper.notifyFailure(this, message, users);
        }
    };

    void onSuccess(String message, @NonNull Collection<ShareUserInfo> users);

    void onFailure(String message, @NonNull Collection<ShareUserInfo> users);

    void onCancel();
}
