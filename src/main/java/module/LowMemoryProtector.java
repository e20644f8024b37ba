package module;

import android.app.Activity;

/** Describes how an activity is kept when the system destroys it in low memory. */
public interface LowMemoryProtector {
    String describe(Activity activity);
}
