package gesture;

public interface OnScaleChangeListener {
    void onScale(float scaleFactor, float focusX, float focusY);

    void onScaleEnd();
}
