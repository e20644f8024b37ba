// Stand-in for the Honor push SDK's service base: without Honor push services on the device nothing calls these callbacks.
package com.hihonor.push.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import pushmessage.DataMessage;

public class HonorMessageService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onMessageReceived(DataMessage message) {
    }

    public void onNewToken(String token) {
    }
}
