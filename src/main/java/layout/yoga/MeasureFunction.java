/*
 * Callback that sizes a node from width and height constraints with their modes, returning a long
 * such as SizePacker builds.
 */
package layout.yoga;

import com.facebook.yoga.YogaMeasureMode;

public interface MeasureFunction {
    long measure(LayoutNode layoutNode, float width, YogaMeasureMode widthMode, float height, YogaMeasureMode heightMode);
}
