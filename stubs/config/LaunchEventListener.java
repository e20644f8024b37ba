// Stand-in for the Kanas log SDK's launch event listener: told of each cold or hot launch it reports.
package config;

import android.app.Activity;
import android.os.Bundle;

public interface LaunchEventListener {
    void onAddLaunchEvent(boolean cold, Activity activity, Bundle savedInstanceState);
}
