package battery;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

/** Battery state read from the sticky battery broadcast; update refreshes it. */
public final class BatteryInfo {
    public static int level;
    public static boolean charging;
    private static int temperatureTenths;

    public static void update(Context context) {
        Intent intent = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (intent == null) {
            return;
        }
        int rawLevel = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        level = rawLevel >= 0 && scale > 0 ? rawLevel * 100 / scale : -1;
        int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        charging = status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL;
        temperatureTenths = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0);
    }

    /** Degrees Celsius. */
    public static int getTemperature() {
        return temperatureTenths / 10;
    }
}
