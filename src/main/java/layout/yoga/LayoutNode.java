/*
 * Abstract flexbox layout node whose style is set and read through Yoga enums, floats and
 * YogaValue, and whose children are edited by int index. Most size-like properties have separate
 * point and percent setters, and some also have an auto setter. The matching getter returns one
 * YogaValue whose unit can express each of those forms. Computed results are read back as plain
 * floats. Custom sizing and baselines plug in through MeasureFunction and BaselineFunction, and
 * setData and getData carry an arbitrary caller object.
 */
package layout.yoga;

import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaDirection;
import com.facebook.yoga.YogaDisplay;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaFlexDirection;
import com.facebook.yoga.YogaJustify;
import com.facebook.yoga.YogaOverflow;
import com.facebook.yoga.YogaPositionType;
import com.facebook.yoga.YogaWrap;

public abstract class LayoutNode {
    /**
     * Returns a bare float for one edge, whereas getPadding returns a YogaValue that keeps the
     * unit.
     */
    public abstract float getComputedPadding(YogaEdge yogaEdge);

    public abstract void setMaxHeight(float maxHeight);

    public abstract float getComputedWidth();

    /**
     * Percent counterpart of setMaxHeight; getMaxHeight returns one YogaValue whose unit, POINT or
     * PERCENT, tells the two forms apart.
     */
    public abstract void setMaxHeightPercent(float percent);

    public abstract float getComputedLeft();

    public abstract void setMaxWidth(float maxWidth);

    public abstract float getComputedTop();

    public abstract void setMaxWidthPercent(float percent);

    /**
     * Compare the returned YogaValue with equals rather than by its float. AUTO and UNDEFINED
     * carry NaN, and equals ignores the float for those units.
     */
    public abstract YogaValue getMargin(YogaEdge yogaEdge);

    /**
     * The MeasureFunction returns width and height packed into one long, the shape that
     * SizePacker.packFloats produces.
     */
    public abstract void setMeasureFunction(MeasureFunction measureFunction);

    public abstract YogaValue getMaxHeight();

    public abstract void setMinHeight(float minHeight);

    public abstract YogaValue getMaxWidth();

    public abstract void setMinHeightPercent(float percent);

    public abstract YogaValue getMinHeight();

    public abstract void setMinWidth(float minWidth);

    public abstract YogaValue getMinWidth();

    public abstract void setMinWidthPercent(float percent);

    public abstract YogaOverflow getOverflow();

    public abstract void setOverflow(YogaOverflow yogaOverflow);

    public abstract LayoutNode getOwner();

    public abstract void setPadding(YogaEdge yogaEdge, float padding);

    public abstract YogaValue getPadding(YogaEdge yogaEdge);

    public abstract void setPaddingPercent(YogaEdge yogaEdge, float percent);

    /**
     * Deprecated; getOwner has the same signature and return type.
     */
    @Deprecated
    public abstract LayoutNode getParent();

    public abstract void setPosition(YogaEdge yogaEdge, float position);

    public abstract YogaValue getPosition(YogaEdge yogaEdge);

    public abstract void setPositionPercent(YogaEdge yogaEdge, float percent);

    public abstract YogaPositionType getPositionType();

    public abstract void setPositionType(YogaPositionType yogaPositionType);

    public abstract YogaDirection getStyleDirection();

    /**
     * Width has three setters (point, auto and percent) but one getter, getWidth, whose YogaValue
     * unit can be POINT, AUTO or PERCENT.
     */
    public abstract void setWidth(float width);

    public abstract YogaValue getWidth();

    public abstract void setWidthAuto();

    public abstract YogaWrap getFlexWrap();

    public abstract void setWidthPercent(float percent);

    public abstract boolean hasNewLayout();

    public abstract void setFlexWrap(YogaWrap yogaWrap);

    /**
     * Returns an int child position usable with getChildAt and removeChildAt.
     */
    public abstract int indexOf(LayoutNode layoutNode);

    public abstract boolean hasBaseline();

    public abstract boolean isDirty();

    public abstract boolean isMeasureDefined();

    public abstract boolean isReferenceBaseline();

    public abstract void markLayoutSeen();

    public abstract void print();

    /**
     * Children are addressed by int index here and in removeChildAt and getChildAt, bounded by
     * getChildCount.
     */
    public abstract void addChildAt(LayoutNode layoutNode, int index);

    public abstract LayoutNode removeChildAt(int index);

    /**
     * Takes a width and height. Computed sizes and offsets are then read through the getComputed
     * getters as floats, which FloatUtils.isUndefined can test for NaN.
     */
    public abstract void calculateLayout(float width, float height);

    public abstract void reset();

    public abstract LayoutNode cloneNode();

    public abstract void setAlignContent(YogaAlign yogaAlign);

    public abstract void copyStyle(LayoutNode layoutNode);

    public abstract void setAlignItems(YogaAlign yogaAlign);

    public abstract void markDirty();

    public abstract void setAlignSelf(YogaAlign yogaAlign);

    public abstract YogaAlign getAlignContent();

    public abstract void setAspectRatio(float aspectRatio);

    public abstract YogaAlign getAlignItems();

    /**
     * The BaselineFunction receives this node plus a width and height and answers with a float.
     */
    public abstract void setBaselineFunction(BaselineFunction baselineFunction);

    public abstract YogaAlign getAlignSelf();

    public abstract void setBorder(YogaEdge yogaEdge, float border);

    public abstract float getAspectRatio();

    /**
     * Holds an opaque Object; getData hands back an Object, so callers must cast.
     */
    public abstract void setData(Object obj);

    public abstract float getBorder(YogaEdge yogaEdge);

    public abstract void setDirection(YogaDirection yogaDirection);

    public abstract void setDisplay(YogaDisplay yogaDisplay);

    public abstract LayoutNode getChildAt(int index);

    public abstract void setFlex(float flex);

    public abstract int getChildCount();

    public abstract void setFlexBasis(float flexBasis);

    public abstract Object getData();

    /**
     * Flex basis has point, auto and percent setters but one getter, getFlexBasisValue, which
     * returns a YogaValue.
     */
    public abstract void setFlexBasisAuto();

    public abstract YogaDisplay getDisplay();

    public abstract void setFlexBasisPercent(float percent);

    public abstract float getFlex();

    public abstract void setFlexDirection(YogaFlexDirection yogaFlexDirection);

    public abstract YogaValue getFlexBasisValue();

    public abstract void setFlexGrow(float flexGrow);

    public abstract YogaFlexDirection getFlexDirection();

    public abstract void setFlexShrink(float flexShrink);

    public abstract float getFlexGrow();

    public abstract void setHeight(float height);

    public abstract float getFlexShrink();

    public abstract void setHeightAuto();

    public abstract YogaValue getHeight();

    public abstract void setHeightPercent(float percent);

    public abstract YogaJustify getJustifyContent();

    public abstract void setIsReferenceBaseline(boolean isReferenceBaseline);

    public abstract float getComputedBorder(YogaEdge yogaEdge);

    public abstract void setJustifyContent(YogaJustify yogaJustify);

    public abstract YogaDirection getDirection();

    public abstract void setMargin(YogaEdge yogaEdge, float margin);

    public abstract float getComputedHeight();

    /**
     * Margins per edge use setMargin, setMarginAuto and setMarginPercentValue; getMargin returns
     * the edge as one YogaValue.
     */
    public abstract void setMarginAuto(YogaEdge yogaEdge);

    public abstract float getComputedMargin(YogaEdge yogaEdge);

    public abstract void setMarginPercentValue(YogaEdge yogaEdge, float percent);
}
