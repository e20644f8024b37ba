package bridge;

import java.util.Map;

import runtime.SheetParams;

// Stands in for the Tachikoma script engine's export of a feature object: a native object whose properties scripts read
// and set.
public interface PropertyBridge<T> extends registry.Component<T> {
    Object createFeature(SheetParams params);

    boolean isSupportedProperty(String property);

    boolean setProperty(Object target, String property, Object value);

    Object getProperty(Object target, String property);

    void fillProperties(Object target, Map props);

    /** Comma-separated, each name followed by a comma. */
    String getPropertyNames();

    boolean isPropertyDeclared(String property);

    int getPropertyIndex(String property);

    void setValue(Object target, String property, Object value);

    Object invokeMethod(Object target, String methodName, Object[] args);
}
