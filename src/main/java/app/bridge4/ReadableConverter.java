/*
 * Turns React Native readable arrays and maps into plain ArrayList and HashMap values, recursing
 * into nested arrays and maps. convertArray and convertMap call each other for nested values and
 * share the number helpers. Each number arrives as a double and is stored as Integer, Long or
 * Double depending on its value. A null input gives an empty collection.
 */
package app.bridge4;

import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.ReadableMapKeySetIterator;
import com.facebook.react.bridge.ReadableType;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class ReadableConverter {

    /**
     * Elements keep their order and index; a Null element is added as null, so the list size
     * always equals the input size.
     */
    public static ArrayList convertArray(ReadableArray readableArray) {
        Object result = PatchProxy.applyOneRefs(readableArray, null, ReadableConverter.class, "1");
        if (result != PatchProxyResult.class) {
            return (ArrayList) result;
        }

        // The new list is created before the null check, so a null array gives an empty, mutable
        // list, not null.
        ArrayList arrayList = new ArrayList();
        if (readableArray == null) {
            return arrayList;
        }
        for (int i = 0; i < readableArray.size(); i++) {
            ReadableType type = readableArray.getType(i);
            switch (type) {
                case Null:
                    arrayList.add(null);
                    break;
                case Boolean:
                    arrayList.add(readableArray.getBoolean(i));
                    break;
                case Number:
                    addNumberForArray(readableArray, arrayList, i);
                    break;
                case String:
                    arrayList.add(readableArray.getString(i));
                    break;
                case Map:
                    arrayList.add(convertMap(readableArray.getMap(i)));
                    break;
                case Array:
                    // Nested arrays recurse with no depth limit, so nesting depth is bounded only
                    // by the stack.
                    arrayList.add(convertArray(readableArray.getArray(i)));
                    break;
                // Only reached for a ReadableType the switch does not list; the whole conversion
                // then fails rather than skipping the element.
                default:
                    throw new IllegalArgumentException("Could not convert object in array.");
            }

        }
        return arrayList;

    }

    /**
     * Keys follow the iterator; a Null value is stored as a key mapped to null, so the key stays
     * present in the result.
     */
    public static Map convertMap(ReadableMap readableMap) {
        Object result = PatchProxy.applyOneRefs(readableMap, null, ReadableConverter.class, "2");
        if (result != PatchProxyResult.class) {
            return (Map) result;
        }
        // A HashMap is used, so the result does not keep the source key order.
        Map map = new HashMap();
        if (readableMap == null) {
            return map;
        }
        ReadableMapKeySetIterator iterator = readableMap.keySetIterator();

        while (iterator.hasNextKey()) {
            String key = iterator.nextKey();
            ReadableType type = readableMap.getType(key);
            switch (type) {
                case Null:
                    map.put(key, null);
                    break;
                case Boolean:
                    map.put(key, readableMap.getBoolean(key));
                    break;
                case Number:
                    addNumberForMap(readableMap, map, key);
                    break;
                case String:
                    map.put(key, readableMap.getString(key));
                    break;
                case Map:
                    map.put(key, convertMap(readableMap.getMap(key)));
                    break;
                case Array:
                    map.put(key, convertArray(readableMap.getArray(key)));
                    break;
                // As in convertArray, an unlisted type aborts the whole map with the offending key
                // in the message.
                default:
                    throw new IllegalArgumentException("Could not convert object with key: "
                            + key + ".");
            }
        }
        return map;

    }

    /*
     * 当js调用原生方法，传递数字类型时.
     * native接受js传递的参数为number的类型仅为double。所以可以转换为以下类型：
     * int,浮点类型,long类型,特大数据
     * */
    private static void addNumberForMap(ReadableMap readableMap, Map reactMap, String key) {

        double readableData = readableMap.getDouble(key);
        // Math.rint returns the nearest whole number, so equality holds only for whole values: 3.0
        // gives true, 2.5 gives false, and NaN never equals itself, so it gives false.
        boolean isInt = (readableData == Math.rint(readableData)); //是否为int型数据
        // For example, 3.0 is stored as Integer 3, 5e9 is whole but above Integer.MAX_VALUE so it
        // becomes Long 5000000000, and 2.5 stays Double. -0.0 counts as whole and becomes Integer
        // 0.
        if (isInt && readableData <= Integer.MAX_VALUE && readableData >= Integer.MIN_VALUE) {
            reactMap.put(key, (int) readableData);
        } else if (isInt && readableData <= Long.MAX_VALUE && readableData >= Long.MIN_VALUE) {
            reactMap.put(key, (long) readableData);
        } else {
            reactMap.put(key, readableData);
        }
    }

    /**
     * Same Integer, Long and Double choice as addNumberForMap, but the value is appended to the
     * list instead.
     */
    private static void addNumberForArray(ReadableArray readableArray, ArrayList arrayList, int index) {

        double readableData = readableArray.getDouble(index);
        boolean isInt = (readableData == Math.rint(readableData)); //是否为int型数据
        if (isInt && readableData <= Integer.MAX_VALUE && readableData >= Integer.MIN_VALUE) {
            arrayList.add((int) readableData);
        } else if (isInt && readableData <= Long.MAX_VALUE && readableData >= Long.MIN_VALUE) {
            arrayList.add((long) readableData);
        } else {
            arrayList.add(readableData);
        }
    }


}
