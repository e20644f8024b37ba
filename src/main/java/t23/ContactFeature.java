package t23;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import appcontext.AppContextHolder;

/** Contact names are shown only while the app may read the contacts. */
public final class ContactFeature {
    private ContactFeature() {
    }

    public static boolean isEnabled() {
        Context context = AppContextHolder.getAppContext();
        return context != null
                && ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED;
    }
}
