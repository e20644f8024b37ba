// Stands in for the risk-control SDK's action hook (com.kuaishou.weapon): no risk engine here; the code of the last action reported is kept.
package com.kuaishou.weapon.i;

public final class WeaponHI {
    public static volatile int lastAction;

    private WeaponHI() {
    }

    public static void t(int action) {
        lastAction = action;
    }

    public static volatile boolean privacyAgreed;

    // No risk engine issues a token here.
    public static String getT() {
        return null;
    }

    public static void setPS(boolean agreed) {
        privacyAgreed = agreed;
    }

    // The last state reported by setP: which one, its flag and its value.
    public static volatile int lastStateKey;
    public static volatile boolean lastStateFlag;
    public static volatile int lastStateValue;

    public static void setP(int key, boolean flag, int value) {
        lastStateKey = key;
        lastStateFlag = flag;
        lastStateValue = value;
    }

    // The device id last handed to the risk engine.
    public static volatile String lastG;

    public static void setG(String g) {
        lastG = g;
    }
}
