/*
 * Lets a container refresh its drawing order and map a drawing position to a child index.
 */
package app.zalnedex.bridge;

public interface ZIndexHost {


    void updateDrawingOrder();

    public int getZIndexMappedChildIndex(int position);

}
