package app.bridge6;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;

import app.bridge13.BridgeContext;

/**
 * A bridge method found on a module by its annotation: the call's JSON parameters are matched to
 * the Java parameters, and the method is invoked on the module by reflection.
 */
public class ReflectBridgeMethod<T> implements BridgeMethod<T> {
    private static final Gson GSON = new Gson();

    public final Bridge module;
    public final Method method;
    public final List<ParamInfo> params;
    public final String returnKey;
    public final boolean cacheResult;
    public final boolean notifySuccess;

    public ReflectBridgeMethod(Bridge module, Method method, List<ParamInfo> params, String returnKey,
                               boolean forceMainThread, boolean notifySuccess) {
        this.module = module;
        this.method = method;
        this.params = params;
        this.returnKey = returnKey;
        this.cacheResult = forceMainThread;
        this.notifySuccess = notifySuccess;
    }

    @Override
    public void invoke(BridgeContext context, String paramsStr, ResultCallback<T> callback) throws Exception {
        JsonElement parsed = paramsStr == null || paramsStr.trim().isEmpty() ? null : JsonParser.parseString(paramsStr);
        JsonObject json = parsed != null && parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
        Object[] args = new Object[params.size()];
        for (ParamInfo param : params) {
            args[param.index] = argument(param, context, paramsStr, json, callback);
        }
        method.setAccessible(true);
        Object result = method.invoke(module, args);
        if (callback == null) {
            return;
        }
        if (method.getReturnType() != void.class) {
            Object value = returnKey == null || returnKey.isEmpty() ? result : Collections.singletonMap(returnKey, result);
            callback.onSuccess((T) value);
        } else if (notifySuccess) {
            callback.onSuccess(null);
        }
    }

    private Object argument(ParamInfo param, BridgeContext context, String paramsStr, JsonObject json, ResultCallback<T> callback) {
        Class<?> type = param.type;
        if (!param.annotated) {
            if (BridgeContext.class.isAssignableFrom(type)) {
                return context;
            }
            if (Context.class.isAssignableFrom(type)) {
                return context != null ? context.getContext() : null;
            }
            if (ResultCallback.class.isAssignableFrom(type)) {
                return callback;
            }
            return defaultValue(type);
        }
        if (param.name.isEmpty()) {
            return type == String.class ? paramsStr : GSON.fromJson(json, type);
        }
        JsonElement value = json.get(param.name);
        if (value == null || value.isJsonNull()) {
            return defaultValue(type);
        }
        if (type == String.class && !value.isJsonPrimitive()) {
            return value.toString();
        }
        return GSON.fromJson(value, type);
    }

    private static Object defaultValue(Class<?> type) {
        if (!type.isPrimitive()) {
            return null;
        }
        if (type == boolean.class) {
            return false;
        }
        if (type == char.class) {
            return '\0';
        }
        return GSON.fromJson("0", type);
    }

    /** One parameter of the method: its position, the JSON key it is read from, its type, and whether it carries the parameter annotation. */
    public static class ParamInfo {
        public final int index;
        public final String name;
        public final Class<?> type;
        public final boolean annotated;

        public ParamInfo(int index, String name, Class<?> type, boolean annotated) {
            this.index = index;
            this.name = name;
            this.type = type;
            this.annotated = annotated;
        }
    }
}
