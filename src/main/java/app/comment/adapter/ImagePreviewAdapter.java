package app.comment.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

import detail.ImageDetailItem;

/**
 * Pages of the comment image preview, one per image.
 */
public class ImagePreviewAdapter extends PagerAdapter {
    public final List<ImageDetailItem> items = new ArrayList<>();

    public int getImageCount() {
        return items.size();
    }

    @Override
    public int getCount() {
        return getImageCount();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
