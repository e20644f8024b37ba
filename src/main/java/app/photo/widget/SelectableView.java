package app.photo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SelectableView extends FrameLayout {
    public SelectableView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
