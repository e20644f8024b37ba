/*
 * Scrolls views back to their top by walking a view tree. scrollActivityToTop starts the walk at
 * the window's decor view, and scrollViewToTop resets known scrollable types, then recurses into
 * children. Views implementing ScrollToTopable handle the scroll themselves and end the walk. For
 * a ViewPager whose adapter can supply fragments, the walk descends only into the current page's
 * fragment view.
 */
package app.views;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ScrollView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import pager.FragmentHostAdapter;
import androidx.core.widget.NestedScrollView;

public class ScrollHelper {
    /**
     * Lets a ViewPager adapter that is not a FragmentHostAdapter expose the fragment for a page,
     * so the walk can reach that page's view.
     */
    public interface FragmentProvider {
        Fragment getFragmentAt(int index);
    }

    public static void scrollActivityToTop(Activity activity) {
        scrollViewToTop(activity.getWindow().getDecorView());
    }

    public static void scrollRecyclerToTop(RecyclerView recyclerView) {
        int scrollState;
        int childCount = recyclerView.getChildCount();
        // scrollState codes are -1 for no children, 0 for already at the top, 1 for an instant
        // jump and 2 for an animated scroll.
        if (childCount == 0) {
            scrollState = -1;
        } else if (recyclerView.getChildAdapterPosition(recyclerView.getChildAt(0)) / childCount > 2) {
            scrollState = 1;
        } else if (recyclerView.getChildAt(0) != null && recyclerView.getLayoutManager().getPosition(recyclerView.getChildAt(0)) == 0 && recyclerView.getChildAt(0).getTop() == 0) {
            scrollState = 0;
        } else {
            scrollState = 2;
        }
        if (scrollState == 1) {
            recyclerView.scrollToPosition(0);
        } else if (scrollState == 2) {
            recyclerView.smoothScrollToPosition(0);
        }
    }

    public static void scrollViewToTop(View view) {
        if (view instanceof ScrollToTopable) {
            ((ScrollToTopable) view).scrollToTop();
            return;
        }
        if (view instanceof ListView) {
            ListView listView = (ListView) view;
            int childCount = listView.getChildCount();
            if (childCount != 0) {
                // Uses the same far-down rule as the RecyclerView case. Far lists jump straight to
                // position 0 with setSelection instead of animating a long scroll.
                if (listView.getPositionForView(listView.getChildAt(0)) / childCount > 2) {
                    listView.requestFocusFromTouch();
                    listView.smoothScrollBy(0, 0);
                    listView.setSelection(0);
                } else {
                    listView.smoothScrollToPosition(0);
                }
            }
        } else if (view instanceof RecyclerView) {
            scrollRecyclerToTop((RecyclerView) view);
        } else if (view instanceof ScrollView) {
            ((ScrollView) view).fullScroll(33);
        } else if (view instanceof NestedScrollView) {
            view.scrollTo(0, 0);
        }
        // Scrollable views handled above also fall through here, so scrollable children nested
        // inside them are reset too.
        if (view instanceof ViewGroup) {
            if (view instanceof ViewPager) {
                ViewPager viewPager = (ViewPager) view;
                PagerAdapter adapter = viewPager.getAdapter();
                int currentItem = viewPager.getCurrentItem();
                if (adapter instanceof FragmentHostAdapter) {
                    // An empty adapter ends the walk without looking up any fragment.
                    if (adapter.getCount() <= 0) {
                        return;
                    }
                    Fragment fragment = ((FragmentHostAdapter) adapter).getFragment(currentItem);
                    if (fragment != null && fragment.getView() != null) {
                        scrollViewToTop(fragment.getView());
                        return;
                    }
                    // Whether or not the fragment view was found, the pager's own children are not
                    // visited.
                    return;
                } else if (adapter instanceof FragmentProvider) {
                    Fragment fragmentAt = ((FragmentProvider) adapter).getFragmentAt(currentItem);
                    if (fragmentAt != null && fragmentAt.getView() != null) {
                        scrollViewToTop(fragmentAt.getView());
                        return;
                    }
                    return;
                }
            }
            // Ordinary ViewGroups, and pagers whose adapter supplies no fragments, have every
            // child walked.
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                scrollViewToTop(viewGroup.getChildAt(i));
            }
        }
    }
}
