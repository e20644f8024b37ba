/*
 * Common contract for instant-messaging components that need an Android Context before use.
 */
package app.im2;

import android.content.Context;

public interface ImComponent {

    void init(Context context);
}
