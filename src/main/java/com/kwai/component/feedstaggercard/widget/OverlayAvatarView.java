/*
 * Draws its children as a row of overlapping avatars, with sizes read from styled attributes and
 * converted from dp to pixels. onMeasure forces every child to a square twice avatarRadius wide.
 * Unless the spec is EXACTLY, it sizes the row to the first child's width plus overlapSpace for
 * each further child, up to maxVisibleCount. onLayout places every child, so each one starts
 * overlapSpace to the right of the one before; later children are drawn over earlier ones.
 */
package com.kwai.component.feedstaggercard.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.eventindex.ResourceIds;

import com.kwai.robust.PatchProxy;

import app.base2.DimensionUtils;

public class OverlayAvatarView extends ViewGroup {
    public Context context;
    public LayoutInflater inflater;

    /**
     * Attribute value in dp, converted to pixels as avatarRadius, so each avatar spans twice this
     * value.
     */
    public float avatarSizeDp;
    public int avatarRadius;
    /**
     * Only the first maxVisibleCount children add to the measured width.
     */
    public int maxVisibleCount;
    /**
     * Pixel step between the left edges of neighbouring avatars; setSpace changes it without
     * requesting a new measure or layout.
     */
    public int overlapSpace;


    public OverlayAvatarView(Context context) {
        this(context, null);
    }

    public OverlayAvatarView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        if (PatchProxy.applyVoidObjectObjectInt(OverlayAvatarView.class, "1", this, context, attrs, 0)) {
            return;
        }
        if (PatchProxy.applyVoidTwoRefs(context, attrs, this, OverlayAvatarView.class, "2")) {
            return;
        }
        this.context = context;
        inflater = LayoutInflater.from(context);
        TypedArray attributes = context.obtainStyledAttributes(attrs, ResourceIds.StyleableIds.overlayAvatarViewAttrs);
        if (attributes != null) {
            // Defaults when an attribute is unset: 7 dp size, 2 visible children, 10 dp spacing.
            avatarSizeDp = attributes.getFloat(2, 7);
            maxVisibleCount = attributes.getInteger(1, 2);
            float space = attributes.getFloat(0, 10);

            avatarRadius = DimensionUtils.dpToPx(avatarSizeDp);
            overlapSpace = DimensionUtils.dpToPx(space);
            attributes.recycle();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (PatchProxy.applyVoidIntInt(OverlayAvatarView.class, "3", this, widthMeasureSpec, heightMeasureSpec)) {
            return;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int maxWidth = 0;
        int maxHeight = 0;
        int childCount = getChildCount();

        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            ViewGroup.LayoutParams lp = child.getLayoutParams();
            // Overwrites each child's layout params on every measure, so avatar sizes given in XML
            // are ignored.
            lp.width = avatarRadius * 2;
            lp.height = avatarRadius * 2;
            child.setLayoutParams(lp);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);

            int childMeasuredWidth = child.getMeasuredWidth();
            int childMeasuredHeight = child.getMeasuredHeight();

            if (i < maxVisibleCount) {
                // E.g. children 40 px wide, overlapSpace 10, 3 children and maxVisibleCount 2 give
                // a width of 40 + 10 = 50.
                int offset = i == 0 ? childMeasuredWidth : overlapSpace;
                maxWidth += offset;
            }

            maxHeight = Math.max(maxHeight, childMeasuredHeight);
        }
        // Only an EXACTLY spec overrides the computed size; AT_MOST and UNSPECIFIED both take the
        // computed values.
        setMeasuredDimension(
                widthMode == MeasureSpec.EXACTLY ? width : maxWidth,
                heightMode == MeasureSpec.EXACTLY ? height : maxHeight);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        if (PatchProxy.isSupport(OverlayAvatarView.class) && PatchProxy.applyVoid(
                new Object[]{Boolean.valueOf(changed), Integer.valueOf(l), Integer.valueOf(t), Integer.valueOf(r),
                        Integer.valueOf(b)}, this, OverlayAvatarView.class, "4")) {
            return;
        }
        int totalWidth = 0;
        int initialLeft = 0;
        int count = getChildCount();

        // Walks from the last child down; the last child's left edge is overlapSpace times its
        // index, and each earlier child's left edge is overlapSpace less. With 3 children 40 px
        // wide and overlapSpace 10, the left edges are 0, 10 and 20 and the right edges 40, 50 and
        // 60, so the third child reaches past the 50 px measured above.
        for (int i = count - 1; i >= 0; i--) {
            View child = getChildAt(i);
            int childMeasuredWidth = child.getMeasuredWidth();
            int childMeasuredHeight = child.getMeasuredHeight();
            if (i == count - 1) {
                initialLeft = initialLeft + childMeasuredWidth + overlapSpace * i;
                totalWidth += overlapSpace * i;
            } else {
                initialLeft -= overlapSpace;
                totalWidth -= overlapSpace;
            }
            // Each child's right edge is its left edge plus the last child's measured width, which
            // matches because onMeasure gives every child the same size.
            child.layout(totalWidth, 0, initialLeft, childMeasuredHeight);
        }
    }

    public void setSpace(int space) {
        this.overlapSpace = space;
    }
}
