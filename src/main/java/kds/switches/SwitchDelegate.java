package kds.switches;

import java.lang.reflect.Type;

import androidx.annotation.NonNull;
import com.google.gson.JsonElement;

/**
 * Delegate interface for fetching switch values.
 */
public interface SwitchDelegate {

    /**
     * 获取boolean类型开关值
     *
     * @param fieldId      字段id
     * @param displayName  开关键名称
     * @param defaultValue 默认返回值
     * @return 开关值
     */
    boolean getBoolean(int fieldId, @NonNull String displayName, boolean defaultValue);

    /**
     * 获取object类型开关值
     *
     * @param moduleName module name
     * @param displayName 开关键名称
     * @param T 数据类型
     * @param defaultValue 默认返回值
     * @return 开关值
     */
    <T> T getValue(String moduleName, String displayName, Type T, T defaultValue);

    /**
     * 获取配置类型开关值
     *
     * @param moduleName module name
     * @param displayName 开关键名称
     * @param defaultValue 默认返回值
     * @return 开关值
     */
    JsonElement getConfig(String moduleName, String displayName, JsonElement defaultValue);
}
