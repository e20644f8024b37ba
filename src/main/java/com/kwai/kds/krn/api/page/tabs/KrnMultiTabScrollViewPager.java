/*
 * Nested-scrolling view pager for multi-tab pages that rounds its own corners and forwards scrolls
 * to the current page. CornerOutlineHelper keeps a rounded-rect outline whose bounds are widened
 * past the view on the sides that should stay square, and the pager clips to that outline.
 * onSizeChanged refreshes the bounds, while setRadius and setCornerMode are called from outside,
 * radius first because the widening reads it. For nested scrolling the adapter must implement
 * ScrollHelper.FragmentProvider: the current fragment's view is searched depth-first for the first
 * NestedScrollingChild2, which then receives scroll offsets or a stop request.
 */
package com.kwai.kds.krn.api.page.tabs;

import androidx.annotation.NonNull;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Outline;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;

import androidx.fragment.app.Fragment;

import krn.bridge.KrnApiService;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import androidx.core.view.NestedScrollingChild2;

import viewpager.NestedScrollViewPager;

import app.views.ScrollHelper;

public class KrnMultiTabScrollViewPager extends NestedScrollViewPager {

    /**
     * Created in both constructors and used without null checks by draw, dispatchDraw and
     * onSizeChanged, so it must exist before the first size change or draw; outside code sets
     * radius and corner mode through it.
     */
    public CornerOutlineDelegate cornerHelper;

    /**
     * Corner selections read by CornerOutlineHelper.expandBounds. ALL has no initializer and so is
     * 0, which is also the default of the helper's cornerMode field; expandBounds has no branch
     * for it, so all four corners stay rounded. The fields are not final and are compared by
     * value.
     */
    public static class CornerMode {
        public static int ALL;
        public static int TOP_LEFT = 1;
        public static int TOP_RIGHT = 2;
        public static int BOTTOM_LEFT = 3;
        public static int BOTTOM_RIGHT = 4;
        public static int LEFT = 5;
        public static int TOP = 6;
        public static int BOTTOM = 7;
        public static int RIGHT = 8;
    }

    /**
     * Hooks the pager calls around drawing and on size changes; beforeDraw and afterDraw get
     * dispatch true from dispatchDraw and false from draw.
     */
    public interface CornerOutlineDelegate {
        void setSize(int w, int h);

        // 半径
        void setRadius(float radius);

        void setCornerMode(int cornerMode);

        void beforeDraw(Canvas canvas, boolean dispatch);

        void afterDraw(Canvas canvas, boolean dispatch);

        void init();
    }

    /**
     * Rounds corners through the view outline rather than by drawing: bounds, radius and
     * cornerMode together define the rounded rect handed to the outline provider, and changes take
     * effect through invalidateOutline.
     */
    public final class CornerOutlineHelper implements CornerOutlineDelegate {
        public final Rect bounds;
        public float radius;
        public int cornerMode;
        public final ViewOutlineProvider outlineProvider;

        {
            bounds = new Rect();
            radius = 0f;
            // Reads the current bounds and radius on each outline query, so changing them and
            // invalidating the outline is enough to update the clip.
            outlineProvider = new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    // When the PatchProxy call returns true it has handled the call and the rest
                    // of the body is skipped; the other methods here follow the same pattern.
                    if (PatchProxy.applyVoidTwoRefs(view, outline, this, getClass(), "1")) {
                        return;
                    }
                    outline.setRoundRect(bounds, radius);
                }
            };
        }

        @Override
        public void init() {
            if (PatchProxy.applyVoid(this, CornerOutlineHelper.class, "3")) {
                return;
            }
            // Clipping to the outline is what cuts children off at the rounded rect; init runs on
            // every setSize, so this is reapplied after each size change.
            KrnMultiTabScrollViewPager.this.setClipToOutline(true);
            KrnMultiTabScrollViewPager.this.setOutlineProvider(outlineProvider);
        }

        /**
         * Clipping comes entirely from the outline, so both draw hooks have nothing to do in this
         * helper.
         */
        @Override
        public void beforeDraw(Canvas canvas, boolean dispatch) {
            // Do NOTHING
        }

        @Override
        public void afterDraw(Canvas canvas, boolean dispatch) {
            // Do NOTHING
        }

        @Override
        public void setRadius(float radius) {
            if (PatchProxy.applyVoidFloat(CornerOutlineHelper.class, "1", this, radius)) {
                return;
            }
            // Bounds are reset to the plain view size without re-widening, so any widening from an
            // earlier mode stays cleared until setCornerMode or setSize runs again; the stored
            // cornerMode is kept.
            bounds.set(0, 0, getWidth(), getHeight());
            this.radius = radius;
            invalidateOutline();
        }

        @Override
        public void setCornerMode(int cornerMode) {
            if (PatchProxy.applyVoidInt(CornerOutlineHelper.class, "4", this, cornerMode)) {
                return;
            }
            // Starting from the plain view rect keeps repeated calls from adding widening on top
            // of earlier widening.
            bounds.set(0, 0, getWidth(), getHeight());
            this.cornerMode = cornerMode;
            this.expandBounds(cornerMode);
            invalidateOutline();
        }

        // Pushes the edges next to square corners outside the view, so only the wanted corners stay rounded.
        public void expandBounds(int cornerMode) {
            if (PatchProxy.applyVoidInt(CornerOutlineHelper.class, "5", this, cornerMode)) {
                return;
            }
            // Example: a 100 by 50 view with radius 10 and TOP_LEFT becomes (0, 0, 110, 60), so
            // the top-right and both bottom arcs fall outside the view and those corners are
            // clipped square. The radius is truncated to int when added or subtracted; ALL or any
            // unmatched value leaves the bounds unchanged.
            if (cornerMode == CornerMode.TOP_LEFT) {
                bounds.set(bounds.left, bounds.top, (int) (bounds.right + radius), (int) (bounds.bottom + radius));
            } else if (cornerMode == CornerMode.TOP_RIGHT) {
                bounds.set((int) (bounds.left - radius), bounds.top, bounds.right, (int) (bounds.bottom + radius));
            } else if (cornerMode == CornerMode.BOTTOM_LEFT) {
                bounds.set(bounds.left, (int) (bounds.top - radius), (int) (bounds.right + radius), bounds.bottom);
            } else if (cornerMode == CornerMode.BOTTOM_RIGHT) {
                bounds.set((int) (bounds.left - radius), (int) (bounds.top - radius), bounds.right, bounds.bottom);
            } else if (cornerMode == CornerMode.TOP) {
                bounds.set(bounds.left, bounds.top, bounds.right, (int) (bounds.bottom + radius));
            } else if (cornerMode == CornerMode.BOTTOM) {
                bounds.set(bounds.left, (int) (bounds.top - radius), bounds.right, bounds.bottom);
            } else if (cornerMode == CornerMode.LEFT) {
                bounds.set(bounds.left, bounds.top, (int) (bounds.right + radius), bounds.bottom);
            } else if (cornerMode == CornerMode.RIGHT) {
                bounds.set((int) (bounds.left - radius), bounds.top, bounds.right, bounds.bottom);
            }
        }

        @Override
        public void setSize(int w, int h) {
            if (PatchProxy.applyVoidIntInt(CornerOutlineHelper.class, "2", this, w, h)) {
                return;
            }
            // Re-applies the stored mode with the current radius to the new size, then re-enables
            // outline clipping.
            bounds.set(0, 0, w, h);
            this.expandBounds(cornerMode);
            init();
        }
    }

    /**
     * Stops a nested scroll of type 1, which androidx ViewCompat names TYPE_NON_TOUCH, on the
     * first NestedScrollingChild2 in the current page; nothing happens unless the adapter is a
     * FragmentProvider and the current fragment exists.
     */
    @Override
    public void stopChildNestedScroll() {
        if (PatchProxy.applyVoid(this, KrnMultiTabScrollViewPager.class, "7")) {
            return;
        }
        androidx.viewpager.widget.PagerAdapter adapter = getAdapter();
        if (adapter instanceof ScrollHelper.FragmentProvider) {
            ScrollHelper.FragmentProvider fragmentProvider = (ScrollHelper.FragmentProvider) adapter;
            Fragment currentFragment = fragmentProvider.getFragmentAt(getCurrentItem());
            if (currentFragment != null) {
                View contentView = currentFragment.getView();
                // getView may be null before the fragment has created its view; the search then
                // returns null and the instanceof check skips it.
                View targetView = findNestedScrollChild(contentView);

                if (targetView instanceof NestedScrollingChild2) {
                    ((NestedScrollingChild2) targetView).stopNestedScroll(1);
                }
            }
        }
    }

    /**
     * Scrolls the pager through super first, then moves the current page's first nested-scrolling
     * child by the same x and y offsets.
     */
    @Override
    public void scrollChildBy(int xOffset, int yOffset) {
        if (PatchProxy.applyVoidIntInt(KrnMultiTabScrollViewPager.class, "6", this, xOffset, yOffset)) {
            return;
        }
        super.scrollChildBy(xOffset, yOffset);

        androidx.viewpager.widget.PagerAdapter adapter = getAdapter();
        if (adapter instanceof ScrollHelper.FragmentProvider) {
            ScrollHelper.FragmentProvider fragmentProvider = (ScrollHelper.FragmentProvider) adapter;
            Fragment currentFragment = fragmentProvider.getFragmentAt(getCurrentItem());
            if (currentFragment != null) {
                View contentView = currentFragment.getView();
                View targetView = findNestedScrollChild(contentView);

                if (targetView != null) {
                    targetView.scrollBy(xOffset, yOffset);
                }
            }
        }
    }

    /**
     * Depth-first, pre-order search: returns the view itself if it is a NestedScrollingChild2,
     * otherwise the first match among its children in index order, or null for a null view or a
     * tree without a match.
     */
    public final View findNestedScrollChild(View view) {
        // Any result other than the PatchProxyResult.class marker replaces this method's own
        // result.
        Object applyOneRefs = PatchProxy.applyOneRefs(view, this, KrnMultiTabScrollViewPager.class, "8");
        if (applyOneRefs != PatchProxyResult.class) {
            return (View) applyOneRefs;
        }

        if (view == null) {
            return null;
        }

        if (view instanceof NestedScrollingChild2) {
            return view;
        }

        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;

            for (int index = 0; index < viewGroup.getChildCount(); ++index) {
                View child = viewGroup.getChildAt(index);
                View result = findNestedScrollChild(child);

                if (result != null) {
                    return result;
                }
            }
        }

        return null;
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        if (PatchProxy.applyVoidOneRefs(canvas, this, KrnMultiTabScrollViewPager.class, "4")) {
            return;
        }
        // Wraps only the drawing of children, with dispatch true; draw wraps the whole view with
        // dispatch false.
        cornerHelper.beforeDraw(canvas, true);
        super.dispatchDraw(canvas);
        cornerHelper.afterDraw(canvas, true);
    }

    @Override
    public void draw(Canvas canvas) {
        if (PatchProxy.applyVoidOneRefs(canvas, this, KrnMultiTabScrollViewPager.class, "3")) {
            return;
        }
        cornerHelper.beforeDraw(canvas, false);
        super.draw(canvas);
        cornerHelper.afterDraw(canvas, false);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (PatchProxy.applyVoidIntInt(KrnMultiTabScrollViewPager.class, "9", this, widthMeasureSpec, heightMeasureSpec)) {
            return;
        }

        // An IllegalStateException from the superclass measure pass is logged through
        // KrnApiService and swallowed, so the layout pass goes on instead of crashing.
        try {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } catch (final IllegalStateException e) {
            KrnApiService.INSTANCE.logException("KrnMultiTabScrollViewPager", "illegal", e);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (PatchProxy.isSupport(KrnMultiTabScrollViewPager.class) && PatchProxy.applyVoidFourRefs(w, h, oldw, oldh, this, KrnMultiTabScrollViewPager.class, "5")) {
            return;
        }
        super.onSizeChanged(w, h, oldw, oldh);
        // Keeps the outline bounds matched to the new size and re-applies the stored corner mode.
        cornerHelper.setSize(w, h);
    }

    public KrnMultiTabScrollViewPager(@NonNull Context context) {
        super(context);
        if (PatchProxy.applyVoidOneRefs(context, this, KrnMultiTabScrollViewPager.class, "1")) {
            return;
        }
        cornerHelper = new CornerOutlineHelper();
    }

    public KrnMultiTabScrollViewPager(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        if (PatchProxy.applyVoidTwoRefs(context, attrs, this, KrnMultiTabScrollViewPager.class, "2")) {
            return;
        }
        cornerHelper = new CornerOutlineHelper();
    }
}
