/*
 * Binder interface for receiving a named event carrying a string value and three ints.
 */
package app.fenvirel;

import android.os.IInterface;

public interface MagtCallback extends IInterface {
    void onEvent(String name, String value, int what, int arg1, int arg2);
}
