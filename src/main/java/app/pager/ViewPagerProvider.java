package app.pager;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import androidx.core.view.DataSetChangeHelper;
import androidx.core.view.ScrollStrategy;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The pager that shows a container tab's pages, with the view that holds it.
 */
public interface ViewPagerProvider {

    // The view group that the pages' fragments are placed in.
    @NotNull
    ViewGroup getContainer();

    @Nullable
    LazyFragmentPagerAdapter<Object> getAdapter();

    void setPagerAdapter(@Nullable PagerAdapter adapter);

    int getCurrentItem();

    void setCurrentItem(int item, boolean smoothScroll, @Nullable String reason);

    // The page to show once the pager has pages; shown at once when it has.
    void setInitialItem(int item, boolean smoothScroll);

    void addOnPageChangeListener(@NotNull ViewPager.OnPageChangeListener listener);

    void addOnAdapterChangeListener(@NotNull ViewPager.OnAdapterChangeListener listener);

    void addOnDataSetChangeFinishListener(@NotNull DataSetChangeHelper.OnChangeFinishListener listener);

    // Whether the user can swipe between pages.
    void setVisible(boolean scrollable);

    // Shows the page at this position.
    void setValue(int position);

    void setDrawable(@Nullable Drawable background);

    void setScrollStrategy(@Nullable ScrollStrategy strategy);

    @Nullable
    Rect getContentBounds();

    @Nullable
    String getPageName();
}
