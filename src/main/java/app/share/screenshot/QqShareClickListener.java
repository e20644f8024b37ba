/*
 * A click listener that shares through the fragment to one fixed channel key. Unlike the other two
 * share click listeners, it posts no ShareClickEvent.
 */
package app.share.screenshot;

import android.view.View;

import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.share.screenshot.ScreenShotShareFragment;

public final class QqShareClickListener implements View.OnClickListener {
    public final ScreenShotShareFragment dialog;

    public QqShareClickListener(ScreenShotShareFragment fragment) {
        this.dialog = fragment;
    }

    @Override
    public final void onClick(View view) {
        ScreenShotShareFragment fragment = this.dialog;
        Class<ScreenShotShareFragment> cls = ScreenShotShareFragment.class;
        // A true result from the patch proxy under "5" skips the share.
        if (!PatchProxy.applyVoid(fragment, cls, "5")) {
            fragment.share("qq2.0");
        }
    }
}
