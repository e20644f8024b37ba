/*
 * Callback that receives an Android Configuration object.
 */
package app.widget3;

import android.content.res.Configuration;

public interface ConfigChangeListener {
    void onConfigurationChanged(Configuration configuration);
}
