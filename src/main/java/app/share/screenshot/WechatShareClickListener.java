/*
 * A click listener that has the ScreenShotShareFragment share to a fixed channel key and then
 * announces the click with a ShareClickEvent on RxBus. The share call comes first and the event
 * second.
 */
package app.share.screenshot;

import android.view.View;

import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.share.screenshot.ScreenShotShareFragment;
import com.velbeno.gifshow.util.rx.RxBus;

import shareevent.ShareClickEvent;

public final class WechatShareClickListener implements View.OnClickListener {
    public final ScreenShotShareFragment dialog;

    public WechatShareClickListener(ScreenShotShareFragment fragment) {
        this.dialog = fragment;
    }

    @Override
    public final void onClick(View view) {
        ScreenShotShareFragment fragment = this.dialog;
        Class<ScreenShotShareFragment> cls = ScreenShotShareFragment.class;
        // Skipped entirely when the patch proxy under "6" returns true.
        if (!PatchProxy.applyVoid(fragment, cls, "6")) {
            fragment.share("wechat");
            RxBus.INSTANCE.post(new ShareClickEvent(fragment.getActivity(), true));
        }
    }
}
