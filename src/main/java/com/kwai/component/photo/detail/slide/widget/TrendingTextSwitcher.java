/*
 * Shows one trending description at a time in a ViewSwitcher whose child views come from
 * TrendingTextFactory; each child must contain a TextView tagged "innerText". setTexts replaces
 * the list and binds the chosen item to the first child without animation. setText binds the
 * hidden child and then animates to it.
 */
package com.kwai.component.photo.detail.slide.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.entity.TrendingInfo;

import androidx.annotation.NonNull;

import switcher.TrendingTextFactory;

import java.util.ArrayList;
import java.util.List;

import util.CollectionUtils;

/**
 *  This is a switcher of current Trending desc.
 */

public class TrendingTextSwitcher extends ViewSwitcher {

    public static final int DEFAULT_POSITION = 0;
    /**
     * Position in trendingList of the item bound by setTexts; it is kept across list replacements
     * while it is still in range.
     */
    public int currentIndex;
    public TrendingInfo currentInfo;
    /**
     * Holds the caller's list object itself, assigned directly rather than copied.
     */
    public List<TrendingInfo> trendingList;

    public TrendingTextSwitcher(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (PatchProxy.applyVoidTwoRefs(context, attrs, this, TrendingTextSwitcher.class, "1")) {
            return;
        }
        trendingList = new ArrayList<>();
        setFactory(new TrendingTextFactory(this, context));
    }

    public TrendingInfo getCurTrendingInfo() {
        return currentInfo;
    }

    public void setTexts(List<TrendingInfo> trendingInfoList) {
        if (PatchProxy.applyVoidOneRefs(trendingInfoList, this, TrendingTextSwitcher.class, "2")) {
            return;
        }
        // A null or empty list leaves the previous list, index and text unchanged.
        if (CollectionUtils.isEmpty(trendingInfoList)) {
            return;
        }
        int index = currentIndex;
        if (CollectionUtils.isEmpty(trendingList)) {
            currentIndex = 0;
        } else {
            // Keeps the old position if the new list is long enough: index 3 survives a list of 5
            // but falls back to 0 for a list of 2.
            currentIndex = index >= trendingInfoList.size() ? 0 : index;
        }

        this.trendingList = trendingInfoList;
        // ViewSwitcher.reset hides the children; binding child 0 below makes it visible again.
        reset();
        if (!PatchProxy.applyVoidBoolean(TrendingTextSwitcher.class, "4", this, false)) {
            // currentInfo is assigned only here, so getCurTrendingInfo reports the item from the
            // latest setTexts call, not from setText.
            setCurrentText(currentInfo = trendingList.get(currentIndex));
        }
    }

    public final void setText(@NonNull TrendingInfo info) {
        if (PatchProxy.applyVoidOneRefs(info, this, TrendingTextSwitcher.class, "5")) {
            return;
        }
        // getNextView returns the child not currently displayed, so its text is set before
        // showNext brings it in.
        bindInfo(getNextView(), info);
        showNext();
    }

    public final void setCurrentText(@NonNull TrendingInfo info) {
        if (PatchProxy.applyVoidOneRefs(info, this, TrendingTextSwitcher.class, "6")) {
            return;
        }
        bindInfo(getChildAt(DEFAULT_POSITION), info);
    }

    public final void bindInfo(@NonNull View view, @NonNull TrendingInfo info) {
        if (PatchProxy.applyVoidTwoRefs(view, info, this, TrendingTextSwitcher.class, "7")) {
            return;
        }
        // The cast and the setText call depend on the factory's view holding a TextView with this
        // exact tag.
        TextView innerText = (TextView)view.findViewWithTag("innerText");
        innerText.setText(info.mDesc);
        view.setVisibility(View.VISIBLE);
    }
}
