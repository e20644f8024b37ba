package pagerindicator;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A row of dots, one a page, with the current page's dot filled; it follows the pager set through
 * setPager.
 */
public class BaseIndicator extends LinearLayout {

    public interface PageChangeListener {
        void onPageSelected(int position);
    }

    public interface PagerBridge {
        boolean isAttached();

        int getCount();

        int getCurrentItem();

        void setCurrentItem(int position);

        void addPageChangeListener(PageChangeListener listener);

        void removePageChangeListener(PageChangeListener listener);
    }

    private PagerBridge pager;
    private final PageChangeListener selectionListener = this::select;

    public BaseIndicator(Context context) {
        this(context, null);
    }

    public BaseIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    public void setPager(PagerBridge pager) {
        if (this.pager != null && this.pager.isAttached()) {
            this.pager.removePageChangeListener(selectionListener);
        }
        this.pager = pager;
        removeAllViews();
        if (pager == null || !pager.isAttached()) {
            return;
        }
        int size = (int) (6 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < pager.getCount(); i++) {
            View dot = new View(getContext());
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            dot.setBackground(circle);
            LayoutParams params = new LayoutParams(size, size);
            params.leftMargin = size / 2;
            params.rightMargin = size / 2;
            addView(dot, params);
        }
        select(pager.getCurrentItem());
        pager.addPageChangeListener(selectionListener);
    }

    private void select(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            ((GradientDrawable) getChildAt(i).getBackground()).setColor(i == position ? Color.WHITE : 0x80FFFFFF);
        }
    }
}
