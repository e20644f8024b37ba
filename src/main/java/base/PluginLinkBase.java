package base;

import android.app.Activity;
import android.content.Intent;

/**
 * A page that stands in for a plugin feature until the plugin is installed, then opens the intent
 * meant for it.
 */
public abstract class PluginLinkBase extends Activity {
    public String featureName;
    public Intent specifiedIntent;

    /**
     * Opens the intent the link carried; a link without one opens nothing.
     */
    public void launchFeature() {
        if (this.specifiedIntent != null) {
            startActivity(this.specifiedIntent);
        }
    }
}
