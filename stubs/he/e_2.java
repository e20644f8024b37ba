// Stands in for the native-library loader SDK (a ReLinker-style loader) that the JS engine uses.
package he;

import android.content.Context;

public class e_2 {
    /** Loads library from the app's native library path; version names an expected build, null for any. */
    public void h(Context context, String library, String version) {
        System.loadLibrary(library);
    }
}
