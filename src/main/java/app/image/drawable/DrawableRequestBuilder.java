/*
 * A fluent builder: each setter returns the builder so calls chain, and build produces the Fresco
 * DraweeController.
 */
package app.image.drawable;

import android.net.Uri;

import com.facebook.drawee.interfaces.DraweeController;

public interface DrawableRequestBuilder {

    DrawableRequestBuilder setUri(Uri uri);

    DrawableRequestBuilder setTag(String tag);

    DrawableRequestBuilder setCallerContext(Object callerContext);

    DrawableRequestBuilder setListener(DraweeController listener);

    DraweeController build();
}
