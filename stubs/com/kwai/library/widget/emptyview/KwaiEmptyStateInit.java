// Stands in for the Kwai widget library's empty-state setup: the click that sends the user to the network settings.
package com.kwai.library.widget.emptyview;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

public final class KwaiEmptyStateInit {

    public static final KwaiEmptyStateInit INSTANCE = new KwaiEmptyStateInit();

    public final View.OnClickListener networkResolveClickListener = view -> {
        Intent intent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        view.getContext().startActivity(intent);
    };

    // Light and dark pages differ only in their look; both open the same settings.
    public View.OnClickListener getLightNetworkResolveClickListener() {
        return networkResolveClickListener;
    }

    public View.OnClickListener getDarkNetworkResolveClickListener() {
        return networkResolveClickListener;
    }
}
