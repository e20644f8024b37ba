package widget;

/**
 * A view that tints its image with a colour given as a string such as "#FF0000".
 */
public interface TintableView {
    void setTintColor(String color);
}
