// Stands in for LuaScriptCore's LuaPointer (a native pointer handed to Lua).
package cn.vimfung.luascriptcore;

public class LuaPointer {
}
