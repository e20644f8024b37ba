// Stands in for the KwaiLink SDK's connectivity receiver (com.kwai.chat.kwailink.net.NetworkChangeReceiver):
// each broadcast it gets is handed to the app's app.network.NetworkChangeTask.
package com.kwai.chat.kwailink.net;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.network.NetworkChangeTask;

public class NetworkChangeReceiver extends BroadcastReceiver {
    public static final NetworkChangeReceiver INSTANCE = new NetworkChangeReceiver();

    @Override
    public void onReceive(Context context, Intent intent) {
        new NetworkChangeTask(intent).run();
    }
}
