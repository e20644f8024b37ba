/*
 * Rx success consumer for a third-party bind. It dismisses the progress fragment, shows a toast,
 * and reports the follow-sync count from the result under a channel label.
 */
package app.accountsecurity;

import app.loginlog.ChannelBindReporter;
import app.model.ThirdPartyBindResult;
import app.rx.Consumer2;
import toast.ToastUtils;

import com.velbeno.gifshow.fragment.ProgressFragment;

public final class ThirdPartyBindConsumer implements Consumer2 {
    public final ProgressFragment progressFragment;
    public final String channel;

    @Override
    public final void accept(Object obj) {
        ProgressFragment progressFragment = this.progressFragment;
        String channel = this.channel;
        // The emitted item must be a ThirdPartyBindResult, or the cast throws.
        ThirdPartyBindResult thirdPartyBindResult = (ThirdPartyBindResult) obj;
        progressFragment.dismiss();
        ToastUtils.showToast(2131821824, 2131774124);
        // Only the exact channel qq2.0 maps to qq. Every other value, for example qq, is reported
        // as wechat, and a null channel throws here.
        ChannelBindReporter.reportFollowSyncTask(channel.equals("qq2.0") ? "qq" : "wechat", thirdPartyBindResult.count, 7);
    }

    public ThirdPartyBindConsumer(ProgressFragment progressFragment, String channel) {
        this.progressFragment = progressFragment;
        this.channel = channel;
    }
}
