package app.grid;

import android.content.Context;
import android.view.View;
import android.widget.GridView;

public class FixedGridView extends GridView {
    public FixedGridView(Context context) {
        super(context);
    }

    /**
     * The shift keeps the size inside MeasureSpec's 30 size bits, and Integer.MIN_VALUE is the
     * AT_MOST mode. The width spec passes through unchanged.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A very large AT_MOST height lets the grid lay out all of its rows.
        super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST));
    }
}
