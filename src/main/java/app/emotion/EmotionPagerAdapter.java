/*
 * Builds ViewPager pages for emotion packages from an EmotionPackageList, choosing a page
 * presenter by package type. A map links each page view to its presenter. instantiateItem creates
 * and binds a presenter, getItemPosition uses the map to rebind pages whose package id is
 * unchanged, and destroyItem removes the view and destroys its presenter. The first
 * presenter-backed page at position 0 is told once that it is visible.
 */
package app.emotion;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import app.emoji.EmotionSource;
import app.emotion.ui.EmotionGridPagePresenter;
import app.emotion.ui.EmotionListPagePresenter;
import app.emotion.ui.EmotionPagePresenter;
import app.emotion2.EmotionItem;
import app.emotion2.EmotionPackageItem;
import app.emotion2.EmotionPackageList;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EmotionPagerAdapter extends PagerAdapter {
    @NonNull
    public EmotionPackageList dataSource;
    /**
     * Holds only pages that have a presenter; placeholder views are never added, so they are
     * always recreated on refresh.
     */
    public Map<View, EmotionPagePresenter> viewToPresenter;
    /**
     * Cleared once page 0 first gets a presenter, so later re-creations of page 0 do not dispatch
     * visibility again.
     */
    public boolean firstPagePending;
    /**
     * Consulted only for package types outside 1 to 5.
     */
    public EmotionSource viewFactory;
    /**
     * Passed unchanged to every presenter.bind call.
     */
    public List<Object> items;

    public EmotionPagerAdapter(@NonNull EmotionPackageList dataSource) {
        if (PatchProxy.applyVoidOneRefs(dataSource, this, EmotionPagerAdapter.class, "1")) {
            return;
        }
        viewToPresenter = new HashMap<>();
        firstPagePending = true;
        this.dataSource = dataSource;
    }

    /**
     * ViewPager calls this after notifyDataSetChanged. POSITION_NONE makes the pager destroy the
     * page and call instantiateItem again, while POSITION_UNCHANGED keeps the page. The check
     * compares the presenter's current model with whatever package now sits at the presenter's
     * position.
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        Object applyOneRefs = PatchProxy.applyOneRefs(object, this, EmotionPagerAdapter.class, "2");
        if (applyOneRefs != PatchProxyResult.class) {
            return ((Number) applyOneRefs).intValue();
        }

        View itemView = (View) object;

        // A page that still shows the same package is rebound in place instead of being recreated.
        if (viewToPresenter.containsKey(itemView)) {
            EmotionPagePresenter presenter = viewToPresenter.get(itemView);
            int position = presenter.getPosition();
            final EmotionItem oldPackage = presenter.model;
            final EmotionItem newPackage = dataSource.getPackageAt(position);
            // Both ids must be present and equal as text; a null on either side makes the page be
            // recreated.
            if (oldPackage != null && newPackage != null && TextUtils.equals(oldPackage.getId(), newPackage.getId())) {
                presenter.bind(newPackage, position, items);
                return POSITION_UNCHANGED;
            }
        }
        return POSITION_NONE;

    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull final ViewGroup container, final int position) {
        Object applyOneRefs = PatchProxy.applyObjectInt(EmotionPagerAdapter.class, "3", this, container, position);
        if (applyOneRefs != PatchProxyResult.class) {
            return applyOneRefs;
        }
        View itemView;
        EmotionPagePresenter presenter = null;
        EmotionItem item = dataSource.getPackageAt(position);
        if (item != null) {
            // Types 1 to 5 need an EmotionPackageItem; any other item class with those types
            // leaves presenter null and yields a blank page.
            switch (item.getType()) {
                case 1:
                    if (item instanceof EmotionPackageItem) {
                        presenter = new EmotionListPagePresenter();
                    }
                    break;
                case 2:
                case 3:
                case 4:
                case 5:
                    if (item instanceof EmotionPackageItem) {
                        presenter = new EmotionGridPagePresenter();
                    }
                    break;
                default:
                    // Without a factory, unknown types also end as a blank page.
                    if (viewFactory != null) {
                        presenter = viewFactory.getEmotionPage(item);
                    }
                    break;
            }
        }
        if (presenter != null) {
            itemView = presenter.setUpWithContainerView(container);
            presenter.bind(item, position, items);

            // Keyed by the returned view, which is also the pager's key object, so destroyItem and
            // getItemPosition can find the presenter from what the pager passes back.
            viewToPresenter.put(itemView, presenter);

            // If page 0 has no presenter, the flag stays set, and a later presenter-backed page 0
            // still receives the dispatch.
            if (firstPagePending && position == 0) {
                presenter.dispatchVisibility(true);
                firstPagePending = false;
            }
        } else {
            // A bare View still fills the slot, so the page count stays consistent when no
            // presenter can be made.
            itemView = new View(container.getContext());
        }

        container.addView(itemView);

        return itemView;
    }

    /**
     * Works because instantiateItem returns the page view itself as its key object.
     */
    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public int getCount() {
        Object result = PatchProxy.apply(this, EmotionPagerAdapter.class, "7");
        if (result != PatchProxyResult.class) {
            return ((Number) result).intValue();
        }

        // The count comes straight from the data source, so positions here match those passed to
        // getPackageAt.
        return dataSource.getCount();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object view) {
        if (PatchProxy.applyVoidObjectIntObject(EmotionPagerAdapter.class, "4", this, container, position, view)) {
            return;
        }

        // Objects that are not Views are ignored; placeholder views are removed but have no
        // presenter to destroy.
        if (view instanceof View) {
            View itemView = (View) view;
            container.removeView(itemView);
            if (viewToPresenter.containsKey(itemView)) {
                EmotionPagePresenter presenter = viewToPresenter.remove(itemView);
                presenter.destroy();
            }
        }
    }
}
