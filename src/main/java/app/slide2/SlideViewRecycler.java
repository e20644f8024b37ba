/*
 * Restores slide views that were hidden for reuse, gated by the GrootConfig reuse flags.
 * restoreView records each view it sees once. When the view is in hiddenViews, it removes it and
 * requests a new layout, and with only visibility reuse on it also makes the view visible.
 */
package app.slide2;

import androidx.annotation.NonNull;

import android.view.View;

import com.kwai.ksquan.R;
import com.kwai.library.groot.slide.viewpager.KwaiGrootViewPager;

import groot.GrootConfig;

import java.util.ArrayList;
import java.util.List;

public class SlideViewRecycler {
    @NonNull
    public KwaiGrootViewPager viewPager;

    /**
     * 隐藏的 view, 记录下来
     */
    public List<View> hiddenViews = new ArrayList<>();

    /**
     * 已经处理过恢复逻辑的 view
     */
    public List<View> trackedViews = new ArrayList<>();

    public boolean isSlideEnabled() {
        return GrootConfig.slideReuseLayoutEnabled;
    }
    public final boolean isSlideActive() {
        return GrootConfig.slideReuseLayoutEnabled || GrootConfig.slideReuseVisibilityEnabled;
    }


    public SlideViewRecycler(@NonNull KwaiGrootViewPager viewPager){
        this.viewPager = viewPager;
    }

    /**
     * True for null or for a view that lacks the slide_reuse_view tag.
     */
    public final boolean isNotReusable(View view) {
        return view == null || view.getTag(R.id.slide_reuse_view) == null;
    }

    /**
     * Returns true only when the view was in hiddenViews and has just been restored.
     */
    public boolean restoreView(View view, boolean forceRequestLayout) {
        if (!isSlideActive()) {
            // 开关未打开时不处理
            return false;
        }
        if (!trackedViews.contains(view)) {
            trackedViews.add(view);
        }
        if (hiddenViews.contains(view)) {
            hiddenViews.remove(view);
            view.requestLayout();
            if (!GrootConfig.slideReuseLayoutEnabled) {
                view.setVisibility(View.VISIBLE);
                // Without forced layout the horizontal bounds are zeroed, so the view has zero
                // width until the requested layout runs.
                if (! forceRequestLayout) {
                    // 未强制布局时清空横向位置
                    view.setLeft(0);
                    view.setRight(0);
                }
            }
            return true;
        }
        return false;
    }
}
