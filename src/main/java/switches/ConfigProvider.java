package switches;

import com.google.gson.JsonElement;

import java.lang.reflect.Type;

/**
 * Switch values by module and key; each getter answers the default when no value is set.
 */
public interface ConfigProvider {

    JsonElement getConfig(String module, String key, JsonElement defaultValue);

    <T> T getTypedValue(String module, String key, Type type, T defaultValue);

    String getStringOrDefault(String module, String bizKey, String defaultValue);

    long getLongOrDefault(String module, String bizKey, long defaultValue);

    int getIntOrDefault(String module, String bizKey, int defaultValue);

    boolean getBooleanOrDefault(String module, String bizKey, boolean defaultValue);

    boolean getBoolean(String biz, boolean defaultValue);

    String getString(String biz, String defaultValue);

    int getInt(String biz, int defaultValue);

    long getLong(String biz, long defaultValue);
}
