package zoomable;

public interface OnScaleChangeListener {
    void onScaleChange(float scaleFactor, float focusX, float focusY);

    void onScaleEnd();
}
