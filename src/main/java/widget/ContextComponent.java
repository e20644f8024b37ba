package widget;

import android.content.Context;

/**
 * A part that works with the context it was made with.
 */
public class ContextComponent {
    public final Context context;

    public ContextComponent(Context context) {
        this.context = context;
    }
}
