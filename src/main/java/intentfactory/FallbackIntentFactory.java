package intentfactory;

import android.content.Context;
import android.content.Intent;

/**
 * Makes an intent for a url that no activity of the app claims.
 */
public interface FallbackIntentFactory {

    Intent createIntent(Context context, String url);
}
