package widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class BaseSeekBar extends SeekBar {
    public BaseSeekBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
