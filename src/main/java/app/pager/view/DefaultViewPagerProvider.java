package app.pager.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.DataSetChangeHelper;
import androidx.core.view.ScrollStrategy;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.pager.LazyFragmentPagerAdapter;
import app.pager.ViewPagerProvider;

/**
 * A ViewPager whose swiping can be turned off, as the pager of a container tab.
 */
public final class DefaultViewPagerProvider implements ViewPagerProvider {

    @NotNull
    public final SwipeViewPager viewPager;

    @Nullable
    public ScrollStrategy scrollStrategy;

    public int initialItem = -1;

    public final List<DataSetChangeHelper.OnChangeFinishListener> changeFinishListeners = new CopyOnWriteArrayList<>();

    // Runs after the pager itself has taken in a data set change.
    public final DataSetObserver dataSetObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            viewPager.post(() -> {
                for (DataSetChangeHelper.OnChangeFinishListener listener : changeFinishListeners) {
                    listener.onChangeFinish();
                }
            });
        }
    };

    public DefaultViewPagerProvider(@NotNull Context context) {
        viewPager = new SwipeViewPager(context);
        // Fragments are placed into the pager by its id.
        viewPager.setId(View.generateViewId());
    }

    public static final class SwipeViewPager extends ViewPager {
        public boolean swipeEnabled = true;

        public SwipeViewPager(@NotNull Context context) {
            super(context);
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent ev) {
            return swipeEnabled && super.onInterceptTouchEvent(ev);
        }

        @Override
        public boolean onTouchEvent(MotionEvent ev) {
            return swipeEnabled && super.onTouchEvent(ev);
        }
    }

    @NotNull
    @Override
    public ViewGroup getContainer() {
        return viewPager;
    }

    @Nullable
    @Override
    @SuppressWarnings("unchecked")
    public LazyFragmentPagerAdapter<Object> getAdapter() {
        PagerAdapter adapter = viewPager.getAdapter();
        return adapter instanceof LazyFragmentPagerAdapter ? (LazyFragmentPagerAdapter<Object>) adapter : null;
    }

    @Override
    public void setPagerAdapter(@Nullable PagerAdapter adapter) {
        PagerAdapter old = viewPager.getAdapter();
        if (old != null) {
            old.unregisterDataSetObserver(dataSetObserver);
        }
        viewPager.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerDataSetObserver(dataSetObserver);
            if (initialItem >= 0 && initialItem < adapter.getCount()) {
                viewPager.setCurrentItem(initialItem, false);
            }
        }
    }

    @Override
    public int getCurrentItem() {
        return viewPager.getCurrentItem();
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll, @Nullable String reason) {
        viewPager.setCurrentItem(item, smoothScroll);
    }

    @Override
    public void setInitialItem(int item, boolean smoothScroll) {
        initialItem = item;
        PagerAdapter adapter = viewPager.getAdapter();
        if (adapter != null && item >= 0 && item < adapter.getCount()) {
            viewPager.setCurrentItem(item, smoothScroll);
        }
    }

    @Override
    public void addOnPageChangeListener(@NotNull ViewPager.OnPageChangeListener listener) {
        viewPager.addOnPageChangeListener(listener);
    }

    @Override
    public void addOnAdapterChangeListener(@NotNull ViewPager.OnAdapterChangeListener listener) {
        viewPager.addOnAdapterChangeListener(listener);
    }

    @Override
    public void addOnDataSetChangeFinishListener(@NotNull DataSetChangeHelper.OnChangeFinishListener listener) {
        changeFinishListeners.add(listener);
    }

    @Override
    public void setVisible(boolean scrollable) {
        viewPager.swipeEnabled = scrollable;
    }

    @Override
    public void setValue(int position) {
        PagerAdapter adapter = viewPager.getAdapter();
        if (adapter != null && position >= 0 && position < adapter.getCount()) {
            viewPager.setCurrentItem(position, false);
        }
    }

    @Override
    public void setDrawable(@Nullable Drawable background) {
        viewPager.setBackground(background);
    }

    @Override
    public void setScrollStrategy(@Nullable ScrollStrategy strategy) {
        scrollStrategy = strategy;
    }

    // Null while the pager is not on screen.
    @Nullable
    @Override
    public Rect getContentBounds() {
        Rect rect = new Rect();
        return viewPager.getGlobalVisibleRect(rect) ? rect : null;
    }

    @Nullable
    @Override
    public String getPageName() {
        return null;
    }
}
