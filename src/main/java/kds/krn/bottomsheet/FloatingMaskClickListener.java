/*
 * Click handler for the floating mask of the slide-full-screen sheet: it first sends an
 * onFloatingMaskClick event through the bridge to the embedded RN fragment, then dismisses the
 * sheet when the config allows it.
 */
package kds.krn.bottomsheet;

import android.view.View;

import com.kwai.kds.krn.api.page.KwaiKrnBottomSheetSlideFullScreenFragment;
import com.kwai.kds.krn.api.page.KwaiRnFragment;
import com.kwai.robust.PatchProxy;

import krn.bridge.DelegatingKrnBridge;

public final class FloatingMaskClickListener
    implements View.OnClickListener
{

    public final KwaiKrnBottomSheetSlideFullScreenFragment fragment;

    public final KrnFloatingConfig params;

    public final void onClick(View view) {
        if (PatchProxy.applyVoidOneRefs(view, this, FloatingMaskClickListener.class, "1")) {
            return;
        }
        KwaiKrnBottomSheetSlideFullScreenFragment slideFragment = this.fragment;
        // The event is not sent when PatchProxy handles this fragment-level call or when the
        // fragment has no krnFragment yet; the dismiss check below runs in either case.
        if (!PatchProxy.applyVoid(slideFragment, KwaiKrnBottomSheetSlideFullScreenFragment.class, "13")) {
            KwaiRnFragment krnFragment = slideFragment.krnFragment;
            if (krnFragment != null) {
                DelegatingKrnBridge.INSTANCE.sendEvent(krnFragment, "onFloatingMaskClick", "");
            }
        }
        // With no config a mask click always dismisses; otherwise dismissOnTouchOutside decides.
        boolean isCloseOnMaskClick = true;
        if (params != null)
            isCloseOnMaskClick = params.dismissOnTouchOutside();
        if (isCloseOnMaskClick)
            fragment.dismissBottomSheet(true);
    }

    public FloatingMaskClickListener(KwaiKrnBottomSheetSlideFullScreenFragment fragment, KrnFloatingConfig params) {
        this.fragment = fragment;
        this.params = params;
    }
}
