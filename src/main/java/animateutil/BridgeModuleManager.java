package animateutil;

import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.ReadableMapKeySetIterator;
import com.facebook.react.bridge.ReadableType;

/**
 * Reads the rotations of a React Native transform array ([{rotateX: "30deg"}, {rotate: "1rad"}, ...])
 * in degrees, as given, without going through the decomposed matrix.
 */
public final class BridgeModuleManager {

    private BridgeModuleManager() {
    }

    /**
     * Fills out[0..2] with the x, y and z rotations in degrees; "rotate" and "rotateZ" both set z.
     * Axes that the array does not name are 0.
     */
    public static void extractRotations(ReadableArray transforms, double[] out) {
        out[0] = 0;
        out[1] = 0;
        out[2] = 0;
        if (transforms == null) {
            return;
        }
        for (int i = 0; i < transforms.size(); i++) {
            ReadableMap item = transforms.getMap(i);
            if (item == null) {
                continue;
            }
            ReadableMapKeySetIterator keys = item.keySetIterator();
            while (keys.hasNextKey()) {
                String key = keys.nextKey();
                int axis;
                if ("rotateX".equals(key)) {
                    axis = 0;
                } else if ("rotateY".equals(key)) {
                    axis = 1;
                } else if ("rotate".equals(key) || "rotateZ".equals(key)) {
                    axis = 2;
                } else {
                    continue;
                }
                out[axis] = toDegrees(item, key);
            }
        }
    }

    private static double toDegrees(ReadableMap item, String key) {
        if (item.getType(key) == ReadableType.Number) {
            return Math.toDegrees(item.getDouble(key));
        }
        String value = item.getString(key);
        if (value == null) {
            return 0;
        }
        value = value.trim();
        if (value.endsWith("deg")) {
            return Double.parseDouble(value.substring(0, value.length() - 3));
        }
        if (value.endsWith("rad")) {
            value = value.substring(0, value.length() - 3);
        }
        return Math.toDegrees(Double.parseDouble(value));
    }
}
