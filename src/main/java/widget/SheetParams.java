package widget;

import android.content.Context;

import androidx.core.widget.NestedScrollView;

/**
 * The nested scroll view of a KRN tab page; the tab bridge scrolls it by an offset.
 */
public class SheetParams extends NestedScrollView {

    public SheetParams(Context context) {
        super(context);
    }

    public void scrollByOffset(int offsetX, int offsetY) {
        smoothScrollBy(offsetX, offsetY);
    }
}
