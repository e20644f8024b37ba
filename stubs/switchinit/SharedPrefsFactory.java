// Stands in for the switch config SDK's hook that opens the SharedPreferences it stores switches in.
package switchinit;

import android.content.Context;
import android.content.SharedPreferences;

public interface SharedPrefsFactory {
    SharedPreferences getSharedPreferences(Context context, String name, int mode);
}
