/*
 * Supplies CommonParams2 and named SharedPreferences opened with an Android mode flag.
 */
package app.bridge11;

import android.content.SharedPreferences;

public interface HostEnvironment {
    CommonParams2 getCommonParams();

    SharedPreferences getSharedPreferences(String name, int mode);
}
