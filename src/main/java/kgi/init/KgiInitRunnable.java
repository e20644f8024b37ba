/*
 * Background step of init that dispatches a refresh event and a launch report, each with its own
 * copy of the pending ids, and then runs the periodic version report. Any failure is logged and
 * handed to KgiTerminate.
 */
package kgi.init;

import app.engine.event.EngineEventDispatcher;

import app.event4.ChannelEvent;

import kgi.KgiLog;
import kgi.KgiReport;

import plugin.PlugVersion;

import kgi.terminate.KgiTerminate;

public final class KgiInitRunnable implements Runnable {
    public static final KgiInitRunnable INSTANCE = new KgiInitRunnable();
    @Override
    public final void run() {
        try {
            EngineEventDispatcher.INSTANCE.dispatch( new ChannelEvent.ChannelsRefreshEvent(KgiInit.INSTANCE.getPendingIds()));
            KgiReport.reportKgiLaunch(KgiInit.INSTANCE.getPendingIds());
            PlugVersion.reportIfPeriod();
        }catch(Throwable e){
            KgiLog.logWarning("KgiInit#init : catch Throwable = " +e);
            KgiTerminate.INSTANCE.process(Thread.currentThread(),e);
        }
    }
}
