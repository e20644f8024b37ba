/*
 * Error end of the upload chain: it logs the failure, shows a message and hides the activity's
 * loading view.
 */
package app.emotion.customize;

import app.log10.AsyncLogger;
import toast.ServiceMessages;
import app.rx.Consumer2;
import util.text2.StringUtils;
import emotion.core.AppResources;

import com.kwai.emotionsdk.bean.KEmotionException;
import com.kwai.emotionsdk.customize.CustomizeEmotionActivity;
import com.kwai.emotionsdk.widget.EmotionLongClickRecyclerView;
import com.velbeno.retrofit.model.KwaiException;

public final class UploadErrorConsumer implements Consumer2 {
    public final CustomizeEmotionActivity activity;

    @Override
    public final void accept(Object obj) {
        CustomizeEmotionActivity activity = this.activity;
        Throwable error = (Throwable) obj;
        AsyncLogger.info(EmotionLongClickRecyclerView.LOG_TAG, "upload custom emotion: error=" + error.toString());
        String errMessage = null;
        // Only KwaiException and KEmotionException messages reach the user, for example the size
        // message thrown by MaxFileSizeFilter. Any other error, or one with an empty message,
        // falls back to a fixed string resource.
        if (error instanceof KwaiException || (error instanceof KEmotionException)) {
            errMessage = error.getMessage();
        }
        ServiceMessages.showError(StringUtils.isEmpty(errMessage) ? AppResources.getStringRes(2131758533) : errMessage);
        // The loading view is hidden on every error, so the screen never stays stuck in its
        // loading state.
        activity.hideLoading();
    }

    public UploadErrorConsumer(CustomizeEmotionActivity activity) {
        this.activity = activity;
    }
}
