/*
 * Reports a SoftInputPopupWindow's recorded soft input height to its listener once, when a large
 * enough keyboard inset first appears. The popup's heightDispatched flag keeps later insets from
 * reporting again, and the insets are always passed on unchanged.
 */
package app.ui4;

import android.view.View;

import com.kwai.feature.post.api.widget.SoftInputPopupWindow;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.base2.PostApiTag;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import androidx.core.graphics.Insets;

public final class SoftInputInsetsListener implements OnApplyWindowInsetsListener {
    public final SoftInputPopupWindow popupWindow;

    public SoftInputInsetsListener(final SoftInputPopupWindow popupWindow) {
        super();
        this.popupWindow = popupWindow;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Object result = PatchProxy.applyTwoRefs(view, insets, this, SoftInputInsetsListener.class, "1");
        if (result != PatchProxyResult.class) {
            return (WindowInsetsCompat) result;
        }
        // 8 为输入法 (ime) 的 insets 类型
        Insets imeInsets = insets.getInsets(8);
        PostApiTag.getInstance().w("SoftInputPopupWindow", "onApplyWindowInsets imeInsets bottom " + imeInsets.bottom);
        // Requires an IME bottom inset above 10 and a positive softInputHeight. The reported value
        // is the popup's own height, not imeInsets.bottom. Example: bottom 12 and height 800, not
        // yet dispatched, reports 800.
        if (imeInsets.bottom > 10 && popupWindow.softInputHeight > 0 && !popupWindow.heightDispatched) {
            SoftInputPopupWindow.OnSoftInputListener listener = popupWindow.listener;
            if (listener != null) {
                listener.onSoftInputHeight(popupWindow.softInputHeight);
            }
            // The flag is set even when there is no listener, so a listener attached later never
            // receives this height.
            popupWindow.heightDispatched = true;
        }
        return insets;
    }
}
