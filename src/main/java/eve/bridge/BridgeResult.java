package eve.bridge;

import java.util.HashMap;
import java.util.Map;

import app.lua.TypeValue;
import cn.vimfung.luascriptcore.LuaValue;

/**
 * Answer of a bridge call made from a Lua script: a code (0 for success) and the handler's data.
 */
public class BridgeResult {
    public final int code;
    public TypeValue data;

    public BridgeResult(int code) {
        this.code = code;
    }

    public LuaValue toLuaValue() {
        Map<String, Object> map = new HashMap<>();
        map.put("code", code);
        if (data != null) {
            map.put("data", data.toObject());
        }
        return new LuaValue(map);
    }
}
