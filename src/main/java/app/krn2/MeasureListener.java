/*
 * Callback that receives a measured width and height.
 */
package app.krn2;

public interface MeasureListener {
    void onMeasure(int width, int height);
}
