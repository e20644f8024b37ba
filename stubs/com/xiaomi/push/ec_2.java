// Stands in for the Xiaomi push SDK's command enum (obfuscated as com.xiaomi.push.ec): each command and the name its results are reported under.
package com.xiaomi.push;

public enum ec_2 {
    COMMAND_REGISTER("register"),
    COMMAND_UNREGISTER("unregister");

    public final String a_7;

    ec_2(String name) {
        this.a_7 = name;
    }
}
