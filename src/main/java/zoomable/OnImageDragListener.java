package zoomable;

/**
 * Told of the moves of a zoomed image under the finger.
 */
public interface OnImageDragListener {
    void onDrag(float dx, float dy);

    void onFling(float startX, float startY, float velocityX, float velocityY);

    void onEnableChanged(boolean enable);

    void onDragStart();

    void onDragEnd();
}
