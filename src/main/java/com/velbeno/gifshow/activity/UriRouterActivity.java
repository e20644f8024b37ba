package com.velbeno.gifshow.activity;

import android.net.Uri;
import android.os.Bundle;

import request.UrlBuilder;
import router.root.KrouterEntry;

/**
 * Opens the link in its intent data through the app's router, then finishes.
 */
public class UriRouterActivity extends GifshowActivity {
    public boolean waitingForRoute;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri uri = getIntent().getData();
        if (uri == null) {
            finish();
            return;
        }
        waitingForRoute = true;
        KrouterEntry.dispatch(UrlBuilder.of(this, uri).putExtra("UriRouterActivity", true), result -> {
            if (result.status == 200) {
                waitingForRoute = false;
            }
            finish();
        });
    }
}
