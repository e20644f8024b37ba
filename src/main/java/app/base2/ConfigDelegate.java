package app.base2;

import android.content.Context;
import android.content.Intent;

/**
 * Makes the intent for a web url in place of the link factory's fallback.
 */
public interface ConfigDelegate {

    Intent create(Context context, String url);
}
