// Stand-in for the switch-config SDK's local preference store, where switch values are kept between launches.
package switchconfig;

import android.content.Context;
import android.content.SharedPreferences;

import appcontext.AppContextHolder;

public final class SwitchPreferences {
    public static final SwitchPreferences INSTANCE = new SwitchPreferences();

    public SharedPreferences getPreferences() {
        return AppContextHolder.getContext().getSharedPreferences("switch_config", Context.MODE_PRIVATE);
    }
}
