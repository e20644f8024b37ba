/*
 * Plugin contract for handing an Activity to an implementation.
 */
package live.api;

import android.app.Activity;

import plugin.Plugin;

public interface ActivityAttacher extends Plugin
{
    void attachActivity(Activity context);
}
