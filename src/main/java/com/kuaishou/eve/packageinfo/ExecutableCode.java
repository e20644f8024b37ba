package com.kuaishou.eve.packageinfo;

public enum ExecutableCode {
    LUA,
    SO,
    MODEL,
    INLINE
}
