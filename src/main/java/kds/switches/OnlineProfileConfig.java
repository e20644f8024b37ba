/*
 * Holds an online-profile setting whose fields map to JSON names through Gson annotations: a
 * master switch, a list of string maps, and a duration. Enablement needs the switch on and a
 * non-null, non-empty list; the three-argument check further needs a list entry whose "bundle" and
 * "component" values equal the given bundle and module name.
 */
package kds.switches;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Map;

import com.google.gson.annotations.SerializedName;

public class OnlineProfileConfig implements Serializable {
  @SerializedName("masterswitch")
  public final boolean masterswitch;

  @SerializedName("business")
  public final ArrayList<Map<String, String>> business;

  @SerializedName("duration")
  public final int duration;


  public ArrayList<Map<String, String>> getConfig() {
    return business;
  }

  public int getDuration() {
    return duration;
  }

  public boolean getMasterSwitch() {
    return masterswitch;
  }

  public boolean isOnlineProfileEnabled() {
    ArrayList<Map<String, String>> config = getConfig();
    if (!getMasterSwitch() || config == null || config.isEmpty()) {
      return false;
    }
    return true;
  }

  public boolean isOnlineProfileMasterSwitch() {
    return getMasterSwitch();
  }

  public OnlineProfileConfig(boolean masterswitch, ArrayList<Map<String, String>> business, int duration) {
    this.masterswitch = masterswitch;
    this.business = business;
    this.duration = duration;
  }

  public boolean isOnlineProfileEnabled(String bundle, String moduleName, String presentDevice) {

    // Any null or empty argument returns false before the config is consulted; presentDevice takes
    // part only in this check.
    if (TextUtils.isEmpty(bundle) || TextUtils.isEmpty(moduleName) || TextUtils.isEmpty(presentDevice)) {
      return false;
    }

    ArrayList<Map<String, String>> config = getConfig();

    if (!getMasterSwitch() || config == null || config.isEmpty()) {
      return false;
    }


    for (int i = 0; i < config.size(); ++i) {

      Map<String, String> target = config.get(i);

      // Example: entry {bundle=a, component=b} matches bundle "a" with moduleName "b"; if either
      // key is missing, get returns null and equals is false, so that entry never matches.
      if (bundle.equals(target.get("bundle")) && moduleName.equals(target.get("component"))) {
        return true;
      }
    }

    return false;
  }
}
