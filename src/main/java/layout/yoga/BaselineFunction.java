/*
 * Callback that returns a node's baseline as a float for a given width and height.
 */
package layout.yoga;

public interface BaselineFunction {
    float baseline(LayoutNode layoutNode, float width, float height);
}
