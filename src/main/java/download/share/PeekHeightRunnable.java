/*
 * Queued by DownloadSharePanel.initViews to run after layout. Outside full-screen mode, for a
 * photo that is not public or whose owner is private, it collapses the sheet.
 */
package download.share;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.kwai.robust.PatchProxy;

public final class PeekHeightRunnable implements Runnable {
  public final DownloadSharePanel panel;

  public PeekHeightRunnable(DownloadSharePanel panel) {
    this.panel = panel;
  }

  @Override public final void run() {
    DownloadSharePanel downloadSharePanel = this.panel;
    if (PatchProxy.applyVoid(downloadSharePanel, DownloadSharePanel.class, "2")) {
      return;
    }
    if (!downloadSharePanel.fullScreen
        && (!downloadSharePanel.mPhoto.isPublic() || downloadSharePanel.mPhoto.getUser().isPrivate())) {
      BottomSheetBehavior<View> bottomSheetBehavior = downloadSharePanel.mBehavior;
      if (bottomSheetBehavior != null) {
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        BottomSheetBehavior<View> bottomSheetBehavior2 = downloadSharePanel.mBehavior;
        // The peek height is the whole root height, so the collapsed sheet still shows the full
        // panel, e.g. a 900px root peeks 900px.
        bottomSheetBehavior2.setPeekHeight(downloadSharePanel.mRootView.getHeight());
      }
    }
  }
}
