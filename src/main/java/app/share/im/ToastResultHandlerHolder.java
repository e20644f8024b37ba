package app.share.im;

import androidx.annotation.NonNull;

import com.kwai.ksquan.R;

import sharemodel.ImShareRequest;
import toast.ToastUtils;

/**
 * Tells the user by a toast that an IM share request was sent.
 */
public class ToastResultHandlerHolder implements ShareResultHandler {
    @Override
    public void handle(@NonNull ShareOutcome outcome, @NonNull ImShareRequest request) {
        ToastUtils.show(0, R.string.share_im_sent);
    }
}
