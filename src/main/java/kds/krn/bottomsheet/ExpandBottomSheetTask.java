/*
 * Runnable that moves the fragment's bottom sheet to STATE_EXPANDED unless it is already there,
 * applying the status bar settings from the fragment's floating config first.
 */
package kds.krn.bottomsheet;

import app.statusbar.BottomSheetUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.FixedBottomSheetBehavior;
import com.kwai.kds.krn.api.page.KwaiKrnBottomSheetFragmentV2;
import com.kwai.robust.PatchProxy;

public final class ExpandBottomSheetTask
    implements Runnable
{

    public final KwaiKrnBottomSheetFragmentV2 fragment;

    public final void run() {
        if (PatchProxy.applyVoid(this, ExpandBottomSheetTask.class, "1")) {
            return;
        }
        FixedBottomSheetBehavior bottomSheetBehavior = fragment.getBehavior();
        // A null behavior counts as not expanded, so the status bar is still applied even though
        // the setState call below is then skipped.
        boolean isExpanded = bottomSheetBehavior != null && bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED;
        if (!isExpanded) {
            BottomSheetUtils.INSTANCE.applyStatusBar(fragment.getContext(), fragment.getBehavior(), fragment.floatingConfig);

            // The behavior is looked up again instead of reusing the first result, and setState
            // runs only when that second lookup is non-null.
            FixedBottomSheetBehavior bottomSheetBehavior2 = fragment.getBehavior();
            if (bottomSheetBehavior2 != null) {
                bottomSheetBehavior2.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        }
    }

    public ExpandBottomSheetTask(KwaiKrnBottomSheetFragmentV2 fragment) {
        this.fragment = fragment;
    }
}
