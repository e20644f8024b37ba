package resutil;

import android.content.Context;
import android.content.ContextWrapper;

/**
 * Wraps a context so that it carries a text offset for the views built with it; a view reads the
 * offset back with getTextOffset.
 */
public final class ContextUtils {

    private ContextUtils() {
    }

    public static Context wrap(Context context, int textOffset) {
        return new TextOffsetContext(context, textOffset);
    }

    /** The text offset the context carries, or 0 for a context that was not wrapped. */
    public static int getTextOffset(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof TextOffsetContext) {
                return ((TextOffsetContext) context).textOffset;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return 0;
    }

    static final class TextOffsetContext extends ContextWrapper {
        final int textOffset;

        TextOffsetContext(Context base, int textOffset) {
            super(base);
            this.textOffset = textOffset;
        }
    }
}
