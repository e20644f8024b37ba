package app.album.slider;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.List;

/** The album's date slider beside the media list: the media timestamps and the list position it starts at. */
public class SliderView extends FrameLayout {
    public List<Long> timestamps;
    public int position;

    public SliderView(Context context) {
        super(context);
        setVisibility(View.GONE);
    }

    public void setHeight(int height) {
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params != null) {
            params.height = height;
            setLayoutParams(params);
        }
    }

    public void show() {
        setVisibility(View.VISIBLE);
    }
}
