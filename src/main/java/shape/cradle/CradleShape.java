/*
 * Draws an edge as a straight line with a circular cradle cut into it. getEdgePath centres the
 * cradle at half the edge length plus horizontalOffset and joins it to the line with two rounding
 * arcs tangent to the cradle arc. It draws a plain line when the width is zero or the offset
 * pushes the cradle past the edge. Setters take effect on the next path build.
 */
package shape.cradle;

import com.google.android.material.shape.EdgeTreatment;
import com.google.android.material.shape.ShapePath;

public class CradleShape extends EdgeTreatment
{
    /**
     * Added to half of cradleWidth to give the radius of the cradle arc.
     */
    public float cradleRadius;
    /** 边缘圆角半径，按插值缩放 */
    public float edgeRoundness;
    /** 凹槽垂直偏移，不能为负 */
    public float cradleVerticalOffset;
    /** 凹槽宽度，0 表示不绘制凹槽 */
    public float cradleWidth;
    /** 水平偏移 */
    public float horizontalOffset ;

    public float getCradleVerticalOffset() {
        return cradleVerticalOffset;
    }

    public float getCradleRadius() {
        return cradleRadius;
    }

    public float getEdgeRoundness() {
        return edgeRoundness;
    }

    public float getCradleWidth() {
        return cradleWidth;
    }

    public float getHorizontalOffset() {
        return horizontalOffset;
    }

    public void setCradleVerticalOffset(float cradleVerticalOffset) {
        this.cradleVerticalOffset = cradleVerticalOffset;
    }

    public void setCradleRadius(float cradleRadius) {
        this.cradleRadius = cradleRadius;
    }

    public void setEdgeRoundness(float edgeRoundness) {
        this.edgeRoundness = edgeRoundness;
    }

    public void setCradleWidth(float cradleWidth) {
        this.cradleWidth = cradleWidth;
    }

    public void setHorizontalOffset(float horizontalOffset) {
        this.horizontalOffset = horizontalOffset;
    }

    public CradleShape(float cradleRadius, float edgeRoundness, float cradleVerticalOffset) {
        super();
        this.cradleRadius = cradleRadius;
        this.edgeRoundness = edgeRoundness;
        this.cradleVerticalOffset = cradleVerticalOffset;
        if (cradleVerticalOffset < 0) throw new IllegalArgumentException("cradleVerticalOffset must be positive.");
        // cradleWidth stays 0 here, so getEdgePath draws only a straight line until setCradleWidth
        // gives it a non-zero value.
        horizontalOffset = 0;
    }


    @Override
    public void getEdgePath(float  boundWidth, float boundHeight, ShapePath path) {
        if (cradleWidth == 0) {
            path.lineTo(boundWidth, 0);
            return ;
        }
        float cradleWidth = (cradleRadius * 2 + this.cradleWidth) / 2;
        float edgeRadius = boundHeight * edgeRoundness;
        float cradleOffsetX = boundWidth/2 + horizontalOffset;
        // With boundHeight 1, the second term is zero and the offset equals cradleVerticalOffset;
        // at or beyond the arc radius, the cradle no longer cuts the edge.
        float cradleOffsetY = cradleVerticalOffset * boundHeight + (1 - boundHeight) * cradleWidth;
        if (cradleOffsetY/cradleWidth >= 1) {
            // the cradle is offset out of the edge, draw a straight line
            path.lineTo(boundWidth, 0);
            return ;
        }
        float d1 = cradleWidth + edgeRadius;
        float d2 = cradleOffsetY + edgeRadius;

        // The edge-arc centres lie edgeRadius below the line and the cradle centre lies
        // cradleOffsetY above it, so d2 is their vertical gap and d1 the sum of the radii; this x
        // distance makes the circles touch. Example: width 200, height 1, cradleRadius 20,
        // cradleWidth 10, roundness 5 and offset 0 give radius 25, d1 30, d2 5 and x about 29.58.
        float cradleEdgeOffsetX = (float)Math.sqrt(d1 * d1 - d2 * d2);
        // Continuing the example, ex1 is about 70.42 and ex2 about 129.58. anglePSP is atan(29.58
        // / 5), about 80.4 degrees, so the cradle arc starts near 170.4 degrees and sweeps about
        // -160.8.
        float ex1 = cradleOffsetX - cradleEdgeOffsetX;
        float ey1 = 0f;
        float ex2 = cradleOffsetX + cradleEdgeOffsetX;
        //the sweep angle of the edge arcs
        float anglePSP = (float) Math.toDegrees(Math.atan(cradleEdgeOffsetX / d2));

        //start point
        path.lineTo(ex1 - edgeRadius, ey1);
        //left edge
        path.addArc(
                ex1 - edgeRadius, ey1,
                ex1 + edgeRadius, ey1 + 2*edgeRadius,
                270, anglePSP
        );
        //bottom edge
        path.addArc(
                cradleOffsetX - cradleWidth, -cradleWidth - cradleOffsetY,
                cradleOffsetX + cradleWidth, cradleWidth - cradleOffsetY,
                180 - (90 - anglePSP), (90 - anglePSP)*2-180
        );
        //right edge
        path.addArc(
                ex2 - edgeRadius, ey1,
                ex2 + edgeRadius, ey1 + 2*edgeRadius,
                270 - anglePSP, anglePSP
        );

        //end point
        path.lineTo(boundWidth, 0.0f);
    }

}
