/*
 * Produces points on a quadratic Bezier curve for a property animator. The animator supplies the
 * start and end PointF, and the curve bends toward a fixed control point.
 */
package app.anim2;

import android.animation.TypeEvaluator;
import android.graphics.PointF;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

public class PathEvaluator implements TypeEvaluator {
    /**
     * Read on every evaluate call, so changing it mid-animation bends the rest of the path.
     */
    public PointF control;

    public PathEvaluator(PointF control) {
        if (PatchProxy.applyVoidOneRefs(control, this, PathEvaluator.class, "1")) {
            return;
        }
        this.control = control;
    }

    /**
     * Quadratic Bezier point from start to end, bent towards control.
     */
    @Override
    public Object evaluate(float t, Object s, Object e) {
        PointF start = (PointF) s;
        PointF end = (PointF) e;
        // A patched result, anything other than the PatchProxyResult marker, replaces the computed
        // point.
        if (PatchProxy.isSupport(PathEvaluator.class)) {
            Object applyThreeRefs = PatchProxy.applyThreeRefs(t, start, end, this, PathEvaluator.class, "2");
            if (applyThreeRefs != PatchProxyResult.class) {
                return (PointF) applyThreeRefs;
            }
        }

        // For example, start (0,0), control (50,100), end (100,0) and t=0.5 give x=0+25+25=50 and
        // y=0+50+0=50. t=0 returns start and t=1 returns end; the curve never reaches control
        // unless it lies on the line.
        float x = (1 - t) * (1 - t) * start.x + 2 * t * (1 - t) * control.x + t * t * end.x;
        float y = (1 - t) * (1 - t) * start.y + 2 * t * (1 - t) * control.y + t * t * end.y;
        return new PointF(x, y);
    }
}
