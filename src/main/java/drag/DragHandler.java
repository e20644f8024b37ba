package drag;

import dragtarget.DragTarget;

/**
 * Lets its target's view be dragged while the target is at its bottom and not locked.
 */
public class DragHandler {
    public final DragTarget target;

    public DragHandler(DragTarget target) {
        this.target = target;
    }
}
