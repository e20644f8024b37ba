/*
 * Contract for creating a View by name in a Context and for configuring with a version int, a
 * Context and a name.
 */
package view.factory;

import android.content.Context;
import android.view.View;

public interface ViewFactory {

    View createView(Context context, String name);

    void configure(int version, Context context, String name);
}
