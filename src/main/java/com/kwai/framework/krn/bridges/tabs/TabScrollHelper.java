/*
 * Adapts scrollable views to ViewLayoutListener: one method attaches a listener wrapped in a
 * ScrollTopAdapter, and the other scrolls a view by an x and y offset.
 */
package com.kwai.framework.krn.bridges.tabs;

import android.view.View;
import android.widget.ScrollView;

import androidx.recyclerview.widget.RecyclerView;

import com.kwai.robust.PatchProxy;

import app.krn2.ViewLayoutListener;

import widget.SheetParams;

import rn.refresh.ScrollTopAdapter;

public class TabScrollHelper implements ViewLayoutListener {
    @Override
    public void setAttachListener(View view, AttachListener attachListener) {
        if (PatchProxy.applyVoidTwoRefs(view, attachListener, this, TabScrollHelper.class, "1")) {
            return;
        }
        // Only SheetParams views receive the listener; any other view type is left unchanged.
        if (view instanceof SheetParams) {
            ((SheetParams) view).setOnScrollChangeListener(new ScrollTopAdapter(attachListener));
        }
    }

    @Override
    public void setSize(View view, int offsetX, int offsetY) {
        if (PatchProxy.applyVoidObjectIntInt(TabScrollHelper.class, "2", this, view, offsetX, offsetY)) {
            return;
        }
        // SheetParams is tested first, so a view matching several types takes that path.
        // ScrollView and RecyclerView scroll smoothly, and any other view ignores the call.
        if (view instanceof SheetParams) {
            ((SheetParams) view).scrollByOffset(offsetX, offsetY);
        } else if (view instanceof ScrollView) {
            ((ScrollView) view).smoothScrollBy(offsetX, offsetY);
        } else if (view instanceof RecyclerView) {
            ((RecyclerView) view).smoothScrollBy(offsetX, offsetY);
        }
    }
}
