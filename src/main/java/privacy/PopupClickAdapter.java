/*
 * Lets a View click listener serve as a popup click callback: the popup's view is passed as the
 * clicked view and the button index is dropped.
 */
package privacy;

import android.view.View;

import com.kwai.library.widget.popup.common.Popup;
import com.kwai.library.widget.popup.common.PopupInterface;

/** View.OnClickListener -> PopupInterface.OnClickListener 适配 */
public final class PopupClickAdapter implements PopupInterface.OnClickListener {
    public final View.OnClickListener onClickListener;

    public PopupClickAdapter(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public final void onPopupClick(Popup popup, int which) {
        onClickListener.onClick(popup.getPopupView());
    }
}
