// Stand-in for the Kwai player kit's config lookup interface (PlayerKit.getConfig()).
package oi1;

import java.lang.reflect.Type;

public interface BridgeConfigMapImpl {
    Object getObjectValue(String name, Type type, Object defaultValue);

    long getLongValue(String name, long defaultValue);

    boolean getBooleanValue(String name, boolean defaultValue);

    int getIntValue(String name, int defaultValue);

    String getStringValue(String name, String defaultValue);
}
