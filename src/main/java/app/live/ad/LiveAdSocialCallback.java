package app.live.ad;

import com.kuaishou.livestream.message.nano.LiveAdSocialMessages;

import app.ads.AdInfo;
import app.modal.ModalHost;
import o1.a_2;

public interface LiveAdSocialCallback extends ModalHost {

    void setAdState(int index);

    boolean isSocialAdShowing();

    AdInfo getAdInfo();

    /**
     * The status comes back through the callback rather than a return value.
     */
    void queryAdStatus(long adId, int activityId, a_2<Integer> callback);

    boolean isAdEnabled();

    void submitConversionTask(LiveAdSocialMessages.LiveAdSocialConversionTask task, boolean showToast, boolean closeAndReportClicked, a_2<Boolean> callback);

    boolean isFinished();
}
