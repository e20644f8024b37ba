/*
 * Contract for content that is measured against a mask, size limits, paddings and canvas size,
 * reports whether it has content, exposes a View, and is attached with an AttachInfo.
 */
package app.layout3;

import android.graphics.RectF;
import android.view.View;

public interface Placeable {

    float measure(RectF mask, int maxWidth, int maxHeight, int paddingStart, int paddingEnd, float canvasWidth, float canvasHeight);

    boolean hasContent();

    View getView();

    void attach(AttachInfo attachInfo);
}
