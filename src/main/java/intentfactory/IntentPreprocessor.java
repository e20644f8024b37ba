package intentfactory;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Adjusts the intent that the app's link factory resolved, before and after the lookup.
 */
public interface IntentPreprocessor {

    Intent preprocess(Context context, Intent intent);

    Intent postprocess(Context context, Uri uri, Intent intent);
}
