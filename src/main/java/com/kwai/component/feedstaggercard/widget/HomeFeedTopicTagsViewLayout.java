/*
 * Lays out one row of topic tag labels using only the child views it already holds, without adding
 * or removing any. setTopicTagItems writes tag names into the leading TextView children and clears
 * the rest. onMeasure then decides visibility: it shows each TextView with non-empty text while
 * enough width remains, and subtracts each shown child plus itemSpacing from that width. onLayout
 * places the shown children left to right along the top edge, so it depends on the visibility set
 * by the measure pass.
 */
package com.kwai.component.feedstaggercard.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.kuaishou.android.model.mix.TagItem;
import com.kwai.robust.PatchProxy;

import app.base2.DimensionUtils;

import java.util.List;

public class HomeFeedTopicTagsViewLayout extends ViewGroup {

    /**
     * Horizontal gap between shown tags, also subtracted from the remaining width in onMeasure.
     */
    public static int itemSpacing = DimensionUtils.getDimensionPixelSize(
            2131165713
    );

    /**
     * Remaining width below which onMeasure shows no further child.
     */
    public static int minShowWidth = DimensionUtils.getDimensionPixelSize(
            2131165717
    );

    public HomeFeedTopicTagsViewLayout(Context context) {
        super(context);
    }

    public HomeFeedTopicTagsViewLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public void setTopicTagItems(List<TagItem> tagItems) {
        if (PatchProxy.applyVoidOneRefs(tagItems, this, HomeFeedTopicTagsViewLayout.class,
                "3")) {
            return;
        }
        // At most one tag per existing child. Extra tags are dropped, and children without a tag
        // have their text cleared and are hidden.
        int createCount = tagItems.size() > getChildCount() ? getChildCount()
                : tagItems.size();
        // Clears children from createCount on; e.g. with 3 children and 1 tag, children 1 and 2
        // get empty text and are hidden.
        for (int i = createCount; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof TextView) {
                ((TextView) getChildAt(i)).setText("");
            }
            getChildAt(i).setVisibility(View.GONE);
        }
        if (createCount <= 0) {
            return;
        }
        for (int i = 0; i < createCount; i++) {
            // A non-TextView child in the tag range is left as it is, and its tag is skipped.
            if (getChildAt(i) instanceof TextView) {
                String name = tagItems.get(i).mName;
                ((TextView) getChildAt(i)).setText(name);
            }
        }
    }

    @Override
    public void onMeasure(int w, int h) {
        if (PatchProxy.applyVoidIntInt(HomeFeedTopicTagsViewLayout.class, "2", this, w, h)) {
            return;
        }
        float screenWidth = MeasureSpec.getSize(w);
        for (int i = 0; i < getChildCount(); i++) {
            // Every child starts hidden, so a child shows only if it passes both checks below in
            // this pass.
            getChildAt(i).setVisibility(View.GONE);
            // Once the remaining width drops below minShowWidth, every later child stays hidden,
            // even a short one that would fit.
            if (screenWidth < minShowWidth) {
                continue;
            }
            if (getChildAt(i) instanceof TextView
                    && !TextUtils.isEmpty(((TextView) getChildAt(i)).getText())) {
                getChildAt(i).setVisibility(View.VISIBLE);
                // AT_MOST the remaining width caps a long tag at the space left; the parent's
                // height spec is passed through unchanged.
                getChildAt(i).measure(
                        MeasureSpec.makeMeasureSpec((int) screenWidth, MeasureSpec.AT_MOST),
                        h);
                // E.g. 300 px offered, a child measuring 120 and itemSpacing 8 leave 172 for the
                // next child.
                screenWidth -= getChildAt(i).getMeasuredWidth() + itemSpacing;
            }
        }
        // Height comes from getDefaultSize on the parent's height spec and does not depend on the
        // children.
        setMeasuredDimension(MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(w), MeasureSpec.EXACTLY),
                getDefaultSize(0, h));
    }


    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        if (PatchProxy.isSupport(HomeFeedTopicTagsViewLayout.class) && PatchProxy.applyVoid(
                new Object[]{Boolean.valueOf(changed), Integer.valueOf(l), Integer.valueOf(t), Integer.valueOf(r),
                        Integer.valueOf(b)}, this, HomeFeedTopicTagsViewLayout.class, "1")) {
            return;
        }
        // Shown children sit on the top edge from x = 0, each next one itemSpacing past the
        // previous shown child's measured width.
        int left = 0;
        for (int i = 0; i < getChildCount(); i++) {
            // Skipped children do not advance left, so the shown tags stay packed even when an
            // earlier child is hidden.
            if (getChildAt(i).getVisibility() == View.GONE) {
                continue;
            }
            getChildAt(i).layout(left, 0, left + getChildAt(i).getMeasuredWidth(),
                    getChildAt(i).getMeasuredHeight());
            left = left + getChildAt(i).getMeasuredWidth() + itemSpacing;
        }

    }
}
