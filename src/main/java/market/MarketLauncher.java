package market;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/** Opens a market:// uri in an app store. */
public final class MarketLauncher {
    public static boolean launchMarket(Activity activity, String uri, boolean newTask) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        if (newTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            return false;
        }
        activity.startActivity(intent);
        return true;
    }
}
