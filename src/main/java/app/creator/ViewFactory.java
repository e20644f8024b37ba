/*
 * Declares one operation, create, that receives an Android Context.
 */
package app.creator;

import android.content.Context;

public interface ViewFactory {
    void create(Context context);
}
