// Stands in for LuaScriptCore's LuaExceptionHandler: told the message of an error raised in the Lua engine.
package cn.vimfung.luascriptcore;

public interface LuaExceptionHandler {
    void onException(String message);
}
