package component;

import java.util.Map;

// Stands in for the Tachikoma script engine's shared export behaviour: what an export does for the methods and
// properties it declares nothing special about. Methods are looked up in the export's own name list; an export with no
// properties of its own reads none and sets none.
public final class ComponentHelper {
    private ComponentHelper() {
    }

    public static boolean isSupported(Component<?> component, String name) {
        return name != null && (declares(component.getMethodNames(), name) || declares(component.getName(), name)
                || declares(component.getSupportedNames(), name));
    }

    public static boolean supportsMethod(Component<?> component, String name) {
        return isSupported(component, name);
    }

    private static boolean declares(String names, String name) {
        if (names == null) {
            return false;
        }
        for (String declared : names.split(",")) {
            if (declared.equals(name)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isEnabled(Component<?> component, String name) {
        return isSupported(component, name);
    }

    public static boolean hasSetter(Component<?> component, String name) {
        return false;
    }

    public static boolean hasGetter(Component<?> component, String name) {
        return false;
    }

    public static boolean hasProperty(Component<?> component, String name) {
        return false;
    }

    public static Object getProperty(Component<?> component, Object target, String name) {
        return null;
    }

    public static Object getField(Component<?> component, Object target, String name) {
        return null;
    }

    public static boolean trySetProperty(Component<?> component, Object target, String name, Object value) {
        return false;
    }

    public static boolean canSet(Component<?> component, Object target, String name, Object value) {
        return false;
    }

    public static void setProperty(Component<?> component, Object target, String name, Object value) {
    }

    public static void setField(Component<?> component, Object target, String name, Object value) {
    }

    /** Sets each entry of a script object, by its key, through the export's own property setter. */
    public static void setProperties(Component<?> component, Object target, Map map) {
        if (map == null) {
            return;
        }
        for (Object entry : map.entrySet()) {
            Map.Entry e = (Map.Entry) entry;
            component.setProperty(target, String.valueOf(e.getKey()), e.getValue());
        }
    }

    public static void init(Component<?> component, Object target, Map params) {
        if (params == null) {
            return;
        }
        for (Object entry : params.entrySet()) {
            Map.Entry e = (Map.Entry) entry;
            component.setField(target, String.valueOf(e.getKey()), e.getValue());
        }
    }

    public static void bindOptions(Component<?> component, Object target, Map options) {
        setProperties(component, target, options);
    }

    public static boolean hasMethod(Component<?> component, String name) {
        return isSupported(component, name);
    }

    // Script numbers arrive as any Number; the engine converts them to the parameter's type.

    public static int toInt(Number number) {
        return number.intValue();
    }

    public static float toFloat(Number number) {
        return number.floatValue();
    }

    public static float toFloatValue(Number number) {
        return number.floatValue();
    }

    /** A script number as an int; an absent optional argument counts as 0. */
    public static int unboxNumber(Number number) {
        return number == null ? 0 : number.intValue();
    }
}
