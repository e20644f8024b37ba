/*
 * Host contract for a live-stream social ad: exposes ad state and info, queries an ad's status,
 * and submits conversion tasks, with results returned through Consumer callbacks.
 */
package app.live.ad;

import com.kuaishou.livestream.message.nano.LiveAdSocialMessages;

import app.ads.AdInfo;
import modal.ModalHost;
import androidx.core.util.Consumer;

public interface LiveAdSocialCallback extends ModalHost {

    void setAdState(int index);

    boolean isSocialAdShowing();

    AdInfo getAdInfo();

    void queryAdStatus(long adId, int activityId, Consumer<Integer> callback);

    boolean isAdEnabled();

    void submitConversionTask(LiveAdSocialMessages.LiveAdSocialConversionTask task, boolean showToast, boolean closeAndReportClicked, Consumer<Boolean> callback);

    boolean isFinished();
}
