/*
 * Per-child flexbox attributes read during measuring: grow, shrink, basis as a length or a
 * percent, self alignment, order, a wrap-before flag, minimum and maximum sizes, and margins.
 * Because it extends Parcelable, an implementation can be written to and restored from a Parcel.
 */
package ui.flexbox;

import android.os.Parcelable;

public interface FlexItem extends Parcelable {
    float getFlexBasisPercent();

    int getAlignSelf();

    float getFlexGrow();

    float getFlexShrink();

    boolean isWrapBefore();

    void setWrapBefore(boolean wrapBefore);

    int getMaxWidth();

    int getMarginLeft();

    void setMinWidth(int minWidth);

    int getMaxHeight();

    int getMinHeight();

    int getFlexBasisLength();

    void setFlexBasisLength(int flexBasisLength);

    int getFlexBasis();

    void setFlexBasis(int flexBasisPx);

    int getMarginTop();

    int getMarginBottom();

    int getHeight();

    int getMarginEnd();

    int getMarginStart();

    int getOrder();

    int getWidth();

    void setAlignSelf(int alignSelf);

    void setFlexBasisPercent(float percent);

    void setFlexGrow(float flexGrow);

    void setFlexShrink(float flexShrink);

    void setMaxHeight(int maxHeight);

    void setMaxWidth(int maxWidth);

    void setMinHeight(int minHeight);

    void setOrder(int order);
}
