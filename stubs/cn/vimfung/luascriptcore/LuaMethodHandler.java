// Stands in for LuaScriptCore's LuaMethodHandler: a Java method that Lua scripts can call.
package cn.vimfung.luascriptcore;

public interface LuaMethodHandler {
    LuaValue onExecute(LuaValue[] arguments);
}
