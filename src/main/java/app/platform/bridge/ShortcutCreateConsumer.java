/*
 * Builds a launcher shortcut once its icon drawable has loaded. The shortcut uses the params' id,
 * the name as both labels and the prepared intent. With addAsDynamic it updates existing
 * shortcuts; otherwise it asks the launcher to pin this one. Either way it then answers the
 * callback with a null success value.
 */
package app.platform.bridge;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.core.graphics.drawable.IconCompat;

import app.base2.LauncherShortcutUtils;
import bridgemodel.ShortcutParams;
import app.bridge6.ResultCallback;
import app.rx.Consumer2;

import java.util.Arrays;
import java.util.regex.Pattern;

public final class ShortcutCreateConsumer implements Consumer2 {
    public final Activity activity;
    public final ShortcutParams params;
    public final Intent intent;
    public final boolean addAsDynamic;
    public final ResultCallback callback;

    public ShortcutCreateConsumer(Activity activity, ShortcutParams params, Intent intent, boolean addAsDynamic, ResultCallback callback) {
        this.activity = activity;
        this.params = params;
        this.intent = intent;
        this.addAsDynamic = addAsDynamic;
        this.callback = callback;
    }

    @Override
    public final void accept(Object obj) {
        Drawable drawable = (Drawable) obj;
        ShortcutInfoCompat.Builder builder = new ShortcutInfoCompat.Builder(activity, params.shortcutId);
        builder.setShortLabel(params.name);
        builder.setLongLabel(params.name);
        // The loaded drawable must be a BitmapDrawable, and any other type fails the cast.
        builder.setIcon(IconCompat.createWithBitmap(((BitmapDrawable) drawable).getBitmap()));
        builder.setIntent(intent);
        ShortcutInfoCompat shortcut = builder.build();
        if (addAsDynamic) {
            // updateShortcuts only changes shortcuts already published under the same id.
            ShortcutManagerCompat.updateShortcuts(activity, Arrays.asList(new ShortcutInfoCompat[]{shortcut}));
        } else {
            Pattern shortcutPattern = LauncherShortcutUtils.WHITESPACE_PATTERN;
            // The pin request carries a broadcast PendingIntent made from
            // createShortcutResultIntent, for the launcher to fire once the pin is accepted.
            // FLAG_UPDATE_CURRENT keeps an existing matching PendingIntent and replaces its
            // extras.
            ShortcutManagerCompat.requestPinShortcut(activity, shortcut,
                    PendingIntent.getBroadcast(activity, 0, ShortcutManagerCompat.createShortcutResultIntent(activity, shortcut), PendingIntent.FLAG_UPDATE_CURRENT).getIntentSender());
        }
        // Success is reported as soon as the request is handed off, not after the user confirms
        // the pin.
        callback.onSuccess(null);
    }
}
