/*
 * Resizes the view with id icon inside a PopupDialog's popup view to 152 by 97 dp and, when its
 * parent is a LinearLayout, clears its margins.
 */
package ui.popup2;

import androidx.annotation.NonNull;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.kwai.ksquan.R;
import com.kwai.robust.PatchProxy;

import app.base2.DimensionUtils;
import app.popup.dialog.PopupDialog;
import popupstyle.Styler;

public class PopupIconStyler implements Styler {

    @Override
    public void apply(@NonNull Object popup) {
        // Passing anything other than a PopupDialog throws ClassCastException.
        PopupDialog dialog = (PopupDialog) popup;
        if (PatchProxy.applyVoidOneRefs(dialog, this, PopupIconStyler.class, "1")) {
            return;
        }
        View popupView = dialog.getPopupView();
        View v = popupView.findViewById(R.id.icon);
        // Popups without an icon view are left unchanged.
        if (v == null) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = v.getLayoutParams();
        if (layoutParams != null) {
            layoutParams.width = DimensionUtils.dpToPx(152.0f);
            layoutParams.height = DimensionUtils.dpToPx(97.0f);
        }
        if (layoutParams instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams linearLayoutLayoutParams = (LinearLayout.LayoutParams) layoutParams;
            linearLayoutLayoutParams.setMargins(0, 0, 0, 0);
        }
        // Reassigning the params makes the view request a new layout; changing the fields alone
        // would not.
        v.setLayoutParams(layoutParams);
    }
}
