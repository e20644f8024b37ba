/*
 * Success end of the upload chain, run on the main thread. It shows a success message, hides the
 * loading view and asks each CustomizeEmotionFragment held by the activity's fragment manager to
 * reload its emotions.
 */
package app.emotion.customize;

import androidx.fragment.app.Fragment;

import net.sydalor.ApiResponse2;
import app.log10.AsyncLogger;
import toast.ServiceMessages;
import app.rx.Consumer2;
import util.CollectionUtils;

import com.kwai.emotionsdk.customize.CustomizeEmotionActivity;
import com.kwai.emotionsdk.customize.CustomizeEmotionFragment;
import com.kwai.robust.PatchProxy;

import java.util.List;
import java.util.Objects;

public final class UploadSuccessConsumer implements Consumer2 {
    public final CustomizeEmotionActivity activity;

    @Override
    public final void accept(Object obj) {
        CustomizeEmotionActivity activity = this.activity;
        ApiResponse2 apiResponse = (ApiResponse2) obj;
        Objects.requireNonNull(activity);
        // A true result means a patch handled the success, and none of the body runs.
        if (!PatchProxy.applyVoid(activity, CustomizeEmotionActivity.class, "3")) {
            AsyncLogger.info("CustomizeEmotionActivity", "upload custom emotion: success");
            ServiceMessages.showSuccess(2131758546);
            activity.hideLoading();
            // getFragments lists only fragments added to this manager, not their child fragments,
            // so a nested CustomizeEmotionFragment is not refreshed here.
            List<Fragment> lFragmentList = activity.getSupportFragmentManager().getFragments();
            if (!CollectionUtils.isEmpty(lFragmentList)) {
                for (Fragment f : lFragmentList) {
                    if (f instanceof CustomizeEmotionFragment) {
                        ((CustomizeEmotionFragment) f).refreshEmotions();
                    }
                }
            }
        }
    }

    public UploadSuccessConsumer(CustomizeEmotionActivity activity) {
        this.activity = activity;
    }
}
