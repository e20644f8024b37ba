/*
 * Contract for targets that accept translation and scale on X and Y.
 */
package ui.motion;

public interface TransformTarget {
    void setTranslationX(float tx);
    void setTranslationY(float ty);
    void setScaleX(float sx);
    void setScaleY(float sy);
}
