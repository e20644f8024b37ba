/*
 * Declares what a view group must offer to be laid out as a flexbox. That covers its children,
 * reached by index or in reordered form, its padding, and its direction, wrap, justify-content and
 * align-content settings. It also covers the flex lines built so far, with ways to add, replace
 * and trim them, and per-child measure and layout callbacks. A layout helper can work through
 * these calls without knowing the concrete view class.
 */
package ui.flexbox;

import android.view.View;

import java.util.List;

public interface FlexContainer {
    void addFlexLine(FlexLine flexLine);

    int indexOfChildView(View view);

    int getFlexLineCount();

    View getFlexItemAt(int index);

    int getFlexDirection();

    int getChildSpace(View child, int startedSpaceAvailable, int endSpaceAvailable);

    int getLargestMainSize();

    int getSumOfCrossSize();

    int getSumOfMainSize();

    int getChildMeasureSpec(int leftRightPaddingSum, int childMarginPerpendicular, int mainDimensionSize);

    void setFlexDirection(int flexDirection);

    void addView(View view);

    void addView(View view, int index);

    void setJustifyContent(int justifyContent);

    void setAlignContent(int alignContent);

    /**
     * Places one child within the given flex line, using the main and cross sizes passed in.
     */
    void layoutChildInLine(View view, int mainSize, int crossSize, FlexLine flexLine);

    int getPaddingBottom();

    int getPaddingEnd();

    int getPaddingLeft();

    int getPaddingRight();

    int getPaddingStart();

    int getPaddingTop();

    int getJustifyContent();

    void setMaxLine(int maxLine);

    int getAlignContent();

    void setChildAt(int index, View view);

    List<FlexLine> getFlexLines();

    int getFlexItemCount();

    void trimFlexLines(int count);

    void removeAllViews();

    void removeViewAt(int index);

    View getReorderedChildAt(int fromIndex);

    void setFlexLines(List<FlexLine> flexLines);

    List<FlexLine> getFlexLinesInternal();

    int getChildLength(int size, int widthSpec, int extra);

    boolean isRtl();

    int getFlexWrap();

    void setFlexWrap(int flexWrap);
}
