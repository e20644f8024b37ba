// Stands in for LuaScriptCore's LuaValueType.
package cn.vimfung.luascriptcore;

public enum LuaValueType {
    Nil, Number, Boolean, String, Array, Map, Integer, Data, Float, Pb, YKitFrame, YKitImage, Ptr, Object, Exception
}
