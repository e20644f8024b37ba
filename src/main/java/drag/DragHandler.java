package drag;

import dragtarget.DragTarget;

/**
 * Holds the drag target of a preview image.
 */
public class DragHandler {
    public final DragTarget target;

    public DragHandler(DragTarget target) {
        this.target = target;
    }
}
