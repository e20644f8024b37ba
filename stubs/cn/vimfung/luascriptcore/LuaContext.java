// Stands in for LuaScriptCore's LuaContext: no Lua engine is on this machine, so scripts fail with an
// exception value; methods registered from Java can still be called by name.
package cn.vimfung.luascriptcore;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class LuaContext {
    private final Map<String, LuaMethodHandler> methods = new ConcurrentHashMap<>();
    private final List<String> searchPaths = new ArrayList<>();
    private final Map<String, LuaValue> extras = new ConcurrentHashMap<>();
    private LuaExceptionHandler exceptionHandler;

    public static LuaContext create(Context context, String featureType) {
        return new LuaContext();
    }

    public void onException(LuaExceptionHandler handler) {
        exceptionHandler = handler;
    }

    public void registerMethod(String name, LuaMethodHandler handler) {
        methods.put(name, handler);
    }

    public void addSearchPath(String path) {
        searchPaths.add(path);
    }

    public void putExtra(String key, LuaValue value) {
        extras.put(key, value);
    }

    public LuaValue evalScript(String script) {
        return new LuaValue(new UnsupportedOperationException("no Lua engine"));
    }

    public LuaValue callMethod(String name, LuaValue[] arguments) {
        LuaMethodHandler handler = methods.get(name);
        if (handler != null) {
            return handler.onExecute(arguments);
        }
        if (exceptionHandler != null) {
            exceptionHandler.onException("attempt to call a nil value (global '" + name + "')");
        }
        return null;
    }
}
