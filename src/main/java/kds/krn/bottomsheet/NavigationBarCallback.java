/*
 * Forwards navigation bar clicks to the embedded RN fragment as bridge events: the close button
 * sends krn_bottom_sheet_on_close with an empty payload, and an item click sends
 * krn_bottom_sheet_on_icon_click carrying the clicked ButtonConfig.
 */
package kds.krn.bottomsheet;

import com.kwai.kds.krn.api.page.KwaiKrnBottomSheetSlideFullScreenFragment;
import com.kwai.kds.krn.api.page.view.KrnBottomSheetNavigationBar;
import com.kwai.robust.PatchProxy;

import org.jetbrains.annotations.Nullable;

import krn.bridge.DelegatingKrnBridge;
import app.bottomsheet.ButtonConfig;

public final class NavigationBarCallback
    implements KrnBottomSheetNavigationBar.OnNavigateClickListener
{

    public final KwaiKrnBottomSheetSlideFullScreenFragment fragment;

    public void onCloseClick() {
        if (PatchProxy.applyVoid(this, NavigationBarCallback.class, "2")) {
            return;
        }
        // This method only sends the event and does not dismiss the sheet; krnFragment is read at
        // click time, so it is whatever fragment the sheet holds then.
        DelegatingKrnBridge.INSTANCE.sendEvent(fragment.krnFragment, "krn_bottom_sheet_on_close", "");
    }

    public void onItemClick(@Nullable ButtonConfig button) {
        if (PatchProxy.applyVoidOneRefs(button, this, NavigationBarCallback.class, "1")) {
            return;
        }
        DelegatingKrnBridge.INSTANCE.sendEvent(fragment.krnFragment, "krn_bottom_sheet_on_icon_click", button);
    }

    public NavigationBarCallback(KwaiKrnBottomSheetSlideFullScreenFragment fragment) {
        this.fragment = fragment;
    }
}
