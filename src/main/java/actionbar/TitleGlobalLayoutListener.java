package actionbar;

import android.text.Layout;
import android.util.TypedValue;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.velbeno.login.userlogin.widget.QrCodeActionBar;

/**
 * Shrinks the title text one pixel per layout pass while it is ellipsized, when the bar allows it.
 */
public final class TitleGlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private static final float MIN_TEXT_SIZE_SP = 12f;

    public final QrCodeActionBar actionBar;

    public TitleGlobalLayoutListener(QrCodeActionBar actionBar) {
        this.actionBar = actionBar;
    }

    @Override
    public void onGlobalLayout() {
        TextView title = actionBar.titleTextView;
        if (!actionBar.enableDynamicAdjustTitleSize || title == null || title.getLayout() == null) {
            return;
        }
        Layout layout = title.getLayout();
        int lines = layout.getLineCount();
        float minSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, MIN_TEXT_SIZE_SP,
                title.getResources().getDisplayMetrics());
        if (lines > 0 && layout.getEllipsisCount(lines - 1) > 0 && title.getTextSize() - 1 >= minSize) {
            title.setTextSize(TypedValue.COMPLEX_UNIT_PX, title.getTextSize() - 1);
        }
    }
}
