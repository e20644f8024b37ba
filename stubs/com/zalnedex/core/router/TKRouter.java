package com.zalnedex.core.router;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import runtime.SheetParams;

// Stands in for the Tachikoma engine's router: a script's navigateTo opens the link with the app's activities.
public class TKRouter {
    private final Context context;

    public TKRouter(SheetParams params) {
        this.context = params != null ? params.context : null;
    }

    public void navigateTo(String url) {
        if (context == null || url == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.setPackage(context.getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
