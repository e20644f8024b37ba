/*
 * Combines several swipe handlers into one, keeps them in priority order, and routes each event to
 * the child that claimed the current gesture. activeIndex is cleared on ACTION_DOWN and tried
 * first on later events. Whichever child in list order next returns true then replaces it.
 * Children are reached only through interceptTouch and handleTouch, so each child's disable flags
 * still apply.
 */
package swipe.touch;

import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class SwipeTouchGroup extends SwipeTouchHandler {


    public final List<SwipeTouchHandler> children = new ArrayList<>();

    public int activeIndex = -1;

    /**
     * Inserting at 0 lets insert scan the whole list, so the child lands in full priority order.
     */
    public void add(SwipeTouchHandler child) {
        insert(0, child);
    }


    @Override
    public boolean onInterceptTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            activeIndex = -1;
        }
        if (activeIndex >= 0 && activeIndex < children.size()) {
            if (children.get(activeIndex).interceptTouch(view, event)) {
                return true;
            }
        }
        for (int i = 0; i < children.size(); i++) {
            if (children.get(i).interceptTouch(view, event)) {
                activeIndex = i;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (activeIndex >= 0 && activeIndex < children.size()) {
            if (children.get(activeIndex).handleTouch(view, event)) {
                return true;
            }
        }
        for (int i = 0; i < children.size(); i++) {
            if (children.get(i).handleTouch(view, event)) {
                activeIndex = i;
                return true;
            }
        }
        return false;
    }

    public void insert(int index, SwipeTouchHandler child) {
        if (child != null && !children.contains(child)) {
            int size = children.size();
            if (index >= 0 && index <= size) {
                for (int i = index; i <= size; ++i) {
                    if (i == size) {
                        children.add(i, child);
                        break;
                    }
                    // Passes over children that have a priority when the new child has none or a
                    // larger value. For example, with priorities [3, 5, -1], a new child of
                    // priority 4 stops at 5 and gives [3, 4, 5, -1]. An equal value is placed
                    // before the existing one.
                    if (children.get(i).getPriority() != -1 && (child.getPriority() == -1 || child.getPriority() > children.get(i).getPriority())) {
                        continue;
                    }
                    children.add(i, child);
                    break;
                }
            } else {
                children.add(child);
            }
        }
    }
}
