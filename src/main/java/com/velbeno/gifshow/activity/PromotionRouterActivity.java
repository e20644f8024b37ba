package com.velbeno.gifshow.activity;

import android.content.Intent;
import android.net.Uri;

/**
 * Opens the page a promotion link resolves to inside this app, or the default page when it resolves to none.
 */
public class PromotionRouterActivity extends GifshowActivity {

    public void onRouteFailed(Throwable error) {
        openRoute(getDefaultRoute());
        finish();
    }

    public boolean openRoute(Uri uri) {
        if (uri == null) {
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.setPackage(getPackageName());
        if (intent.resolveActivity(getPackageManager()) == null) {
            return false;
        }
        startActivity(intent);
        return true;
    }

    public Uri getDefaultRoute() {
        return Uri.parse("kwai://home");
    }
}
