/*
 * Holds one inflated empty-state view and lays it over a target view inside a FrameLayout wrapper.
 * wrapTarget swaps the target out of its parent for a PlaceholderLayout at the same index, or
 * reuses one that is already there. attachToGroup then puts the target and the empty-state view
 * into it, adding the empty-state view last so it draws on top. The holder is stored as the view's
 * tag so EmptyStateUtils.hideEmptyState can read hideTarget back from each remaining child, and
 * the id given to the view lets a repeated call find it instead of adding a second copy.
 */
package app.emptystate;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import layout.LayoutInflaterUtil;

public class EmptyStateHolder {

    public final View wrapperView;

    public View targetView;

    /**
     * When true, the target is set INVISIBLE while this view is shown; INVISIBLE keeps the
     * target's layout space.
     */
    public final boolean hideTarget;

    /**
     * Reused from the view when it already has FrameLayout params, otherwise match-parent in both
     * directions.
     */
    public final FrameLayout.LayoutParams layoutParams;


    public EmptyStateHolder(@NonNull Context context, @LayoutRes int layoutRes, boolean hideTarget) {
        this(LayoutInflaterUtil.inflate(new FrameLayout(context), layoutRes),
                hideTarget);
    }

    public EmptyStateHolder(View view) {
        this(view, true);
    }

    public EmptyStateHolder(View view, boolean hideTarget) {
        this.hideTarget = hideTarget;

        wrapperView = view;
        view.setTag(this);

        ViewGroup.LayoutParams originParams = view.getLayoutParams();
        if (originParams instanceof FrameLayout.LayoutParams) {
            layoutParams = (FrameLayout.LayoutParams) originParams;
        } else {
            layoutParams = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT);
        }
    }

    /**
     * Returns null, with only targetView recorded, if the target has no parent yet.
     */
    public View wrapTarget(View target, int id) {
        targetView = target;
        final View targetWrappedView;

        // Wrap target view
        ViewGroup targetParent = (ViewGroup) target.getParent();
        if (targetParent == null) {
            // not attached to a parent yet
            return null;
        }

        if (targetParent instanceof PlaceholderLayout) {
            targetWrappedView = attachToGroup(target, targetParent, id);
        } else {
            FrameLayout wrapperParent = new PlaceholderLayout(target.getContext());
            ViewGroup.LayoutParams lp = target.getLayoutParams();
            // The wrapper takes the target's index and layout params so the surrounding layout is
            // unchanged.
            int targetIndex = targetParent.indexOfChild(target);
            targetParent.removeViewAt(targetIndex);
            targetParent.addView(wrapperParent, targetIndex, lp);

            Drawable bg = target.getBackground();
            if (bg != null) {
                wrapperParent.setBackgroundDrawable(bg);
            }

            targetWrappedView = attachToGroup(target, wrapperParent, id);
        }

        return targetWrappedView;
    }

    /**
     * If a child with this id already exists, it is brought to the front and returned, so showing
     * one type twice adds nothing.
     */
    public final View attachToGroup(View target, ViewGroup group, int id) {
        final View addedView = EmptyStateUtils.findChildById(group, id);
        if (addedView != null) {
            // already added
            addedView.bringToFront();
            return addedView;
        }

        // Set before adding so findChildById matches this view on a later call.
        wrapperView.setId(id);

        // Match parent
        FrameLayout.LayoutParams targetParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);

        if (hideTarget) {
            target.setVisibility(View.INVISIBLE);
        }
        if (group.indexOfChild(target) == -1) {
            // hasn't wrapped into `wrapperParent` yet
            group.addView(target, targetParams);
        } else {
            // already wrapped into `wrapperParent`
            target.setLayoutParams(targetParams);
        }
        group.addView(wrapperView, layoutParams);

        return wrapperView;
    }


}
