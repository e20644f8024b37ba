package component;

import java.util.Map;

import org.json.JSONException;

// Stands in for the Tachikoma script engine's export interface: one native class that scripts can create, call and set
// properties on. The engine's generated exports name its members differently file by file, so this stand-in carries each
// form they override; a member an export leaves out answers as an export with no such method or property would.
public interface Component<T> extends registry.Component<T> {

    default String getVersion() {
        return "0";
    }

    /** The comma-separated method and property names the export offers to scripts. */
    default String getMethodNames() {
        return "";
    }

    default String getSupportedNames() {
        return getMethodNames();
    }

    default String getName() {
        return getMethodNames();
    }

    // Creating the native instance for a script context.

    default Object createComponent(runtime.SheetParams params) {
        return null;
    }

    default Object createRouter(runtime.SheetParams params) {
        return createComponent(params);
    }

    default Object createViewInstance(runtime.SheetParams params) {
        return createComponent(params);
    }

    default Object create(bridgehost.BridgeHost host) {
        return null;
    }

    // Methods: their kind (0 for none) and the call itself.

    default int getMethodType(String name) {
        return 0;
    }

    default int getMethodId(String name) {
        return getMethodType(name);
    }

    default int getMethodArgCount(String name) {
        return getMethodType(name);
    }

    default boolean hasMethod(String name) {
        return ComponentHelper.isSupported(this, name);
    }

    default boolean isSupported(String name) {
        return ComponentHelper.isSupported(this, name);
    }

    default boolean supportsMethod(String name) {
        return ComponentHelper.isSupported(this, name);
    }

    default boolean isEnabled(String name) {
        return ComponentHelper.isSupported(this, name);
    }

    default Object invoke(Object target, String name, Object[] args) throws JSONException {
        return invokeMethod(target, name, args);
    }

    default Object invokeMethod(Object target, String name, Object[] args) {
        bridgeutil.ErrorReporter.report();
        return null;
    }

    // Properties.

    default boolean hasProperty(String name) {
        return false;
    }

    default boolean hasSetter(String name) {
        return hasProperty(name);
    }

    default boolean hasGetter(String name) {
        return hasProperty(name);
    }

    default boolean hasProp(String name) {
        return hasProperty(name);
    }

    default Object getProperty(Object target, String name) {
        return null;
    }

    default Object getField(Object target, String name) {
        return getProperty(target, name);
    }

    default Object getProp(Object target, String name) {
        return getProperty(target, name);
    }

    default boolean trySetProperty(Object target, String name, Object value) {
        return false;
    }

    default boolean canSet(Object target, String name, Object value) {
        return trySetProperty(target, name, value);
    }

    default boolean setProp(Object target, String name, Object value) {
        return trySetProperty(target, name, value);
    }

    default void setProperty(Object target, String name, Object value) {
        trySetProperty(target, name, value);
    }

    default void setField(Object target, String name, Object value) {
        setProperty(target, name, value);
    }

    default void setStyleProp(Object target, String name, Object value) {
        setProperty(target, name, value);
    }

    /** Sets each entry of a script object as a property of the native instance. */
    default void setProperties(Object target, Map map) {
        ComponentHelper.setProperties(this, target, map);
    }

    default void init(Object target, Map params) {
        setProperties(target, params);
    }

    default void bindOptions(Object target, Map options) {
        setProperties(target, options);
    }

    default void setProps(Object target, Map map) {
        setProperties(target, map);
    }

    // The engine's shared behaviour of a feature export (bridge.PropertyBridge): its properties are the names it lists.

    static void fillProperties(bridge.PropertyBridge<?> feature, Object target, Map props) {
        if (props == null) {
            return;
        }
        for (Object entry : props.entrySet()) {
            Map.Entry e = (Map.Entry) entry;
            feature.setProperty(target, String.valueOf(e.getKey()), e.getValue());
        }
    }

    static boolean isPropertyDeclared(bridge.PropertyBridge<?> feature, String property) {
        return getPropertyIndex(feature, property) >= 0;
    }

    /** The position of the property in the feature's name list, or -1. */
    static int getPropertyIndex(bridge.PropertyBridge<?> feature, String property) {
        String[] names = feature.getPropertyNames().split(",");
        for (int i = 0; i < names.length; i++) {
            if (names[i].equals(property)) {
                return i;
            }
        }
        return -1;
    }

    static void setValue(bridge.PropertyBridge<?> feature, Object target, String property, Object value) {
        feature.setProperty(target, property, value);
    }

    /** A feature has properties only: a method call is reported and answers null. */
    static Object invokeMethod(bridge.PropertyBridge<?> feature, Object target, String methodName, Object[] args) {
        bridgeutil.ErrorReporter.report();
        return null;
    }
}
