/*
 * Supplies, on each invoke(), a boxed integer derived from a KoiHalfRnFragment: the half-dialog
 * height minus the screen's width in portrait, or its height in landscape, scaled by 418/414. A
 * PatchProxy hook returning anything other than PatchProxyResult.class supplies the value instead,
 * and then onMethodExit is not called.
 */
package app.koi.launch;

import androidx.fragment.app.FragmentActivity;

import com.kwai.component.welvilio.WelviLioSourceType;
import com.kwai.component.welvilio.detail.KoiHalfRnFragment;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.internal.Intrinsics;

import util.ViewUtils;

import app.welvilio.WelviLioParams;

import kotlin.jvm.functions.Function0;

public final class DialogHeightSupplier implements Function0 {
    public final KoiHalfRnFragment fragment;

    @Override
    public final Object invoke() {
        KoiHalfRnFragment fragment = this.fragment;
        KoiHalfRnFragment.Companion companion = KoiHalfRnFragment.Companion;
        Object applyOneRefsWithListener = PatchProxy.applyOneRefsWithListener(fragment, null, KoiHalfRnFragment.class, "11");
        if (applyOneRefsWithListener != PatchProxyResult.class) {
            return ((Number) applyOneRefsWithListener).intValue();
        }
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        FragmentActivity activity = fragment.getActivity();
        // Stays 0 when the fragment has no activity.
        int i = 0;
        if (activity != null) {
            int screenSize = fragment.isLandscapeOrientation() ? ViewUtils.getScreenHeight(activity) : ViewUtils.getScreenWidth(activity);
            // screenSize * 418 is int arithmetic before the float division: 1080 gives 451440 /
            // 414 = 1090.4, cut to 1090, so a half height of 1500 yields 410.
            i = WelviLioParams.getHalfDialogHeight(WelviLioSourceType.nameOf(fragment.sourceType), fragment.welviLioPageV2) - (int) (screenSize * 418 / 414.0F);
        }
        Object valueOf = Integer.valueOf(i);
        PatchProxy.onMethodExit(KoiHalfRnFragment.class, "11");
        return valueOf;
    }

    public DialogHeightSupplier(KoiHalfRnFragment koiHalfRnFragment) {
        this.fragment = koiHalfRnFragment;
    }
}
