package app.firstframe;

import android.view.View;
import android.view.ViewGroup;

import org.jetbrains.annotations.Nullable;

import app.pagestatus.PageInfo;

/**
 * Finds the view of a page that carries its thread stages: the first active PageInfo view in the
 * tree under root, depth first.
 */
public final class ViewStageFinder {
    private ViewStageFinder() {
    }

    @Nullable
    public static PageInfo find(@Nullable View root) {
        if (root instanceof PageInfo && ((PageInfo) root).isActive()) {
            return (PageInfo) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                PageInfo pageInfo = find(group.getChildAt(i));
                if (pageInfo != null) {
                    return pageInfo;
                }
            }
        }
        return null;
    }
}
