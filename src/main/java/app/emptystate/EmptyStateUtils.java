/*
 * Static entry points that show and hide empty states over a target view. showEmptyState builds a
 * new holder for the type and wraps the target, using the type's hashCode as the empty-state
 * view's id. hideEmptyState undoes this one type at a time. It removes the view with that id from
 * the PlaceholderLayout and recomputes the target's visibility from the holders still present.
 * When only the target remains, it puts the target back into the grandparent in the placeholder's
 * place.
 */
package app.emptystate;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

public class EmptyStateUtils {

    /**
     * Searches direct children only and returns the first match, or null.
     */
    public static View findChildById(@NonNull ViewGroup viewGroup, int id) {
        for (int i = 0, childCount = viewGroup.getChildCount(); i < childCount; i++) {
            View view = viewGroup.getChildAt(i);
            if (view.getId() == id) {
                return view;
            }
        }

        return null;
    }

    public static View showEmptyState(@NonNull View targetView, EmptyStateType type) {
        int hashCode = type.hashCode();
        EmptyStateHolder viewHolder = type.createView(targetView.getContext());
        // Returns null when the target has no parent.
        return viewHolder.wrapTarget(targetView, hashCode);
    }

    public static void hideEmptyState(View targetView, EmptyStateType... types) {
        if (targetView != null && types.length != 0) {
            for (EmptyStateType type : types) {
                int hashCode = type.hashCode();

                // A target whose parent is not a PlaceholderLayout was never wrapped, so the type
                // is skipped.
                ViewGroup parent = (ViewGroup) targetView.getParent();
                if (parent instanceof PlaceholderLayout) {
                    View addedView = findChildById(parent, hashCode);


                    ViewGroup targetParent = (ViewGroup) targetView.getParent();
                    if (targetParent instanceof PlaceholderLayout) {
                        targetParent.removeView(addedView);

                        // Check hide option
                        boolean hideTarget = false;
                        // The target stays INVISIBLE if any remaining holder has hideTarget true;
                        // for example, with only PAGER_EMPTY left it becomes VISIBLE.
                        for (int i = 0, childCount = targetParent.getChildCount(); i < childCount; i++) {
                            View child = targetParent.getChildAt(i);

                            EmptyStateHolder childHolder = child.getTag() instanceof EmptyStateHolder
                                    ? (EmptyStateHolder) child.getTag() : null;
                            if (childHolder != null) {
                                hideTarget = childHolder.hideTarget;
                                if (hideTarget) {
                                    break;
                                }
                            }
                        }
                        targetView.setVisibility(hideTarget ? View.INVISIBLE : View.VISIBLE);

                        // Only the target is left, so it returns to the placeholder's index with
                        // the placeholder's params, which were originally the target's own.
                        if (targetParent.getChildCount() == 1) {
                            ViewGroup grandParent = (ViewGroup) targetParent.getParent();
                            ViewGroup.LayoutParams lp = targetParent.getLayoutParams();
                            int targetParentIndex = grandParent.indexOfChild(targetParent);
                            grandParent.removeViewAt(targetParentIndex);

                            // A view must leave its current parent before it can be added to
                            // another.
                            if (targetView.getParent() != null) {
                                ((ViewGroup) targetView.getParent()).removeView(targetView);
                            }

                            grandParent.addView(targetView, targetParentIndex, lp);
                        }
                    }

                }
            }
        }
    }
}
