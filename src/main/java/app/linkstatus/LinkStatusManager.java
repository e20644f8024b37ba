/*
 * Tracks send-link availability. statusCallback receives each availability change, reports
 * connection-cost timings from the shared ConnectCostStatistics singleton when the link becomes
 * available and every timestamp is recorded, then fans the change out to each registered listener
 * and logs it.
 */
package app.linkstatus;

import app.base2.JsonBuilder;
import app.log.EventLogger;

import com.kwai.robust.PatchProxy;

import linksend.SendStateListener;

import linkstats.ConnectCostStatistics;

import logging3.Logs;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class LinkStatusManager {

    /**
     * Backed by a ConcurrentHashMap key set, so listeners can be added or removed while the
     * notification loop iterates, without ConcurrentModificationException.
     */
    public Set<SendStateListener> listeners;
    public SendStateListener statusCallback;

    public LinkStatusManager() {
        if (PatchProxy.applyVoid(this, LinkStatusManager.class, "1")) {
            return;
        }
        this.listeners = Collections.newSetFromMap(new ConcurrentHashMap());
        // On each change it runs in order: the optional cost report, the fan-out to listeners,
        // then a log line.
        this.statusCallback = new SendStateListener() {
            @Override
            public void onAvailableChanged(boolean available) {
                if (PatchProxy.applyVoidBoolean(getClass(), "1", this, available)) {
                    return;
                }
                // Report the connection cost once, when the link first becomes available.
                reportConnectCost:
                {
                    if (available) {
                        ConnectCostStatistics statistics = ConnectCostStatistics.instance;
                        if (!PatchProxy.applyVoid(statistics, ConnectCostStatistics.class, "6")) {
                            JsonBuilder builder;
                            // The lock makes checking and clearing needReport a single step, so
                            // two concurrent true callbacks cannot both report.
                            synchronized (statistics.lock) {
                                // A timestamp still at 0 means that stage was never recorded; the
                                // labeled break skips only the report, and listeners below are
                                // still notified.
                                if (!statistics.needReport || statistics.startTime == 0L || statistics.startFinishTime == 0L
                                        || statistics.tokenTime == 0L || statistics.connectStartTime == 0L) {
                                    break reportConnectCost;
                                }
                                // Cleared before building, so later availability changes send
                                // nothing until needReport is set again.
                                statistics.needReport = false;
                                long currentTimeMillis = System.currentTimeMillis();
                                builder = JsonBuilder.create();
                                // Example: start 1000, start finished 1200, token 1500, connect
                                // start 1600 and now 2000 give total 1000, start 200, token 300
                                // and connect 400 ms.
                                builder.add("totalCostMS", currentTimeMillis - statistics.startTime);
                                builder.add("startCostMS", statistics.startFinishTime - statistics.startTime);
                                builder.add("tokenCostMS", statistics.tokenTime - statistics.startFinishTime);
                                builder.add("connectCostMS", currentTimeMillis - statistics.connectStartTime);
                                builder.add("connectType", statistics.connectType);
                            }
                            // Logged outside the lock, so the event call does not hold up other
                            // users of statistics.lock.
                            EventLogger.logCustomEvent("ks_im_link_connection_cost_statistics", builder.build(), 13);
                        }
                    }
                }
                // Listeners hear both true and false changes, and only after any report has been
                // sent.
                for (SendStateListener listener : LinkStatusManager.this.listeners) {
                    listener.onAvailableChanged(available);
                }
                Logs.info("LinkStatusManager", "send available change: " + available);
            }
        };
    }
}
