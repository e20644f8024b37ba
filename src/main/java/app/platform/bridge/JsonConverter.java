/*
 * Implements JsonHelper by passing both directions to the shared GsonConfig.GSON instance. Each
 * method first asks PatchProxy for a replacement result.
 */
package app.platform.bridge;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.data.gson.GsonConfig;
import app.config16.JsonHelper;

/**
 * JSON转换器类，实现JsonHelper接口
 * 用于在JSON字符串和Java对象之间进行转换
 */
public class JsonConverter implements JsonHelper {
    
    /**
     * 将JSON字符串转换为指定类型的对象
     * @param json JSON字符串
     * @param clazz 目标类型的Class对象
     * @return 转换后的对象
     */
    @Override
    public <T> T fromJson(String json, Class<T> clazz) {
        // 如果补丁返回了结果，则直接返回该结果
        Object result = PatchProxy.applyTwoRefs(json, clazz, this, JsonConverter.class, "1");
        // A patched object is cast to T without a check, so a wrong type shows up only at the
        // caller.
        if (result != PatchProxyResult.class) {
            return (T) result;
        }
        // 使用Gson进行转换
        return GsonConfig.GSON.fromJson(json, clazz);
    }

    /**
     * 将对象转换为JSON字符串
     * @param obj 待转换的对象
     * @return JSON字符串
     */
    @Override
    public String toJson(Object obj) {
        // 如果补丁返回了结果，则直接返回该结果
        Object result = PatchProxy.applyOneRefs(obj, this, JsonConverter.class, "2");
        // Any value other than the PatchProxyResult.class marker is returned as the String.
        if (result != PatchProxyResult.class) {
            return (String) result;
        }
        // 使用Gson进行转换
        return GsonConfig.GSON.toJson(obj);
    }
}
