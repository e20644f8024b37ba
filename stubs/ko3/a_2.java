// Stand-in for Kotlin Android Extensions' LayoutContainer (obfuscated ko3.a_2): J() is its container view.
package ko3;

import android.view.View;

public interface a_2 {
    View J();
}
