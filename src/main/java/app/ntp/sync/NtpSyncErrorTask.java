/*
 * Runnable that reports a failed time sync. With a sampled probability it logs a custom stat event
 * keyed "SyncNtpTime" with status 8. It then calls the stored callback's onError, if a callback
 * was given.
 */
package app.ntp.sync;

import app.base2.JsonBuilder;

import app.log.EventLogger;

import com.kuaishou.client.log.stat.packages.nano.ClientStat;
import com.kwai.framework.network.sntp.SntpClient;
import com.kwai.framework.network.sntp.SntpManager;

import sampling.SampleRates;

public final class NtpSyncErrorTask implements Runnable {

    public final SntpManager.Callback listener;

    public NtpSyncErrorTask(SntpManager.Callback callback) {
        listener = callback;
    }

    @Override
    public final void run() {
        SntpManager.Callback callback = listener;
        float sampleRate = SampleRates.getNtpSyncLogRate();
        // nextFloat returns values in [0, 1), so a rate of 0.1 logs about one run in ten. A rate
        // of 1 or more logs every run, and a negative rate logs none.
        if (SntpClient.RANDOM.nextFloat() <= sampleRate) {
            ClientStat.CustomStatEvent customStatEvent = new ClientStat.CustomStatEvent();
            customStatEvent.biz = 21;
            customStatEvent.key = "SyncNtpTime";
            JsonBuilder json = JsonBuilder.create();
            json.putNumber("status", 8);
            customStatEvent.value = json.toJsonString();
            EventLogger.logCustomStatEvent(customStatEvent.key, customStatEvent.value, customStatEvent.biz);
        }
        if (callback != null) {
            callback.onError();
        }
    }
}
