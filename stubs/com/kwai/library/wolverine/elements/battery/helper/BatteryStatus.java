// Stand-in for the Wolverine performance library's BatteryStatus: the platform's battery states.
package com.kwai.library.wolverine.elements.battery.helper;

public enum BatteryStatus {
    UNKNOWN,
    CHARGING,
    DISCHARGING,
    NOT_CHARGING,
    FULL
}
