package app.rn.info;

import android.content.Context;

/**
 * Who loads an inline image of RN text: the context of its text view and the image uri.
 */
public class ImageCallerInfo {
    public final Context context;
    public final String uri;

    public ImageCallerInfo(Context context, String uri) {
        this.context = context;
        this.uri = uri;
    }
}
