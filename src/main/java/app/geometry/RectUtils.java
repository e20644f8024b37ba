/*
 * Copies a map's x, y, width and height into a RectF, turning the sizes into right and bottom
 * edges and passing every edge through UnitConverter.convert.
 */
package app.geometry;

import android.graphics.RectF;

import com.kwai.robust.PatchProxy;

import java.util.Map;

import unit.UnitConverter;

/**
 * 기하학 유틸리티.
 */
public final class RectUtils {

    /**
     * Map 의 x/y/width/height 값을 읽어서 RectF 를 채움.
     * 없는 값은 0 으로 처리.
     */
    public static void fillRectFromMap(RectF rect, Map map) {
        // When PatchProxy reports the call handled, the rect is left untouched.
        if (PatchProxy.applyVoidTwoRefs(rect, map, null, RectUtils.class, "1")) {
            return;
        }
        float sourceX = map.containsKey("x") ? ((Number) map.get("x")).floatValue() : 0.0f;
        float sourceY = map.containsKey("y") ? ((Number) map.get("y")).floatValue() : 0.0f;
        // Example: x=10, width=20 gives targetX=30 before conversion; with no "width" key the
        // right edge is convert(0) whatever x is. Any value present under these keys must be a
        // Number, or the cast throws.
        float targetX = map.containsKey("width") ? sourceX + ((Number) map.get("width")).floatValue() : 0.0f;
        float targetY = map.containsKey("height") ? sourceY + ((Number) map.get("height")).floatValue() : 0.0f;
        rect.left = UnitConverter.convert(sourceX);
        rect.top = UnitConverter.convert(sourceY);
        rect.right = UnitConverter.convert(targetX);
        rect.bottom = UnitConverter.convert(targetY);
    }

}
