/*
 * Starts and stops a singleton component. init reports the startup config and returns if the
 * config is disabled. A double-checked initialized flag makes the setup steps run only once, and
 * if the terminate gate is open, KgiInitRunnable then runs on a new thread. terminate does its
 * teardown on its own thread: it resets channels, flushes tracking, clears pendingIds and event
 * registrations, dispatches a channels-failed event, reports a stop when not passive, disables the
 * config and disposes logging.
 */
package kgi.init;

import channel.ChannelRegistry;

import collect.ListUtils;

import app.config15.KgiConfig;

import app.engine.event.EngineEventDispatcher;
import app.engine.event.EngineEventRegistry;

import app.event4.ChannelEvent;

import gate.TerminateGate;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kgi.KgiLog;
import kgi.KgiReport;

import knot.KgiKnot;

import org.jetbrains.annotations.NotNull;

import kgi.terminate.KgiTerminate;

import tracker.ChannelTracker;

public final class KgiInit {

    @NotNull
    public static final KgiInit INSTANCE = new KgiInit();

    private KgiInit() {}

    @NotNull
    public static final List<Integer> pendingIds = new ArrayList<>();

    @NotNull
    public static final CopyOnWriteArrayList<Integer> trackedIds = new CopyOnWriteArrayList<>();

    /**
     * Volatile so that the unlocked first check in init and the check in terminate see a value set
     * on another thread.
     */
    public static volatile boolean initialized = false;

    public final void resetState(){
        pendingIds.clear();
        EngineEventRegistry.INSTANCE.clear();
    }

    public static void terminate(boolean passive) {
        // Unless passive is set, only terminate after init and while the gate state is -1
        if(!passive){
            if( initialized){
                if(TerminateGate.state != -1 || TerminateGate.state == -2){
                    return;
                }
            }else{
                return;
            }
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    ChannelRegistry.reset();
                    ChannelTracker.instance.flush();

                    TerminateGate.clearPending();

                    INSTANCE.resetState();

                    EngineEventDispatcher.INSTANCE.dispatch( new ChannelEvent.ChannelsFailedEvent(ListUtils.emptyList()));

                    if(!passive) {
                        KgiReport.reportKgiStop("NORMAL", null);
                    }

                    KgiConfig.disable();

                    KgiLog.dispose();

                } catch(Throwable e){
                    KgiLog.logWarning("KgiInit#terminate : catch Throwable = " +e);
                }
            }
        }).start();
    }


    public static void init() {
        KgiLog.logWarning("KgiInit#init  ==> ==>");
        KgiReport.reportKgiInitResult(KgiConfig.INSTANCE.obtainStartUpConfigString(),KgiConfig.INSTANCE.obtainSwitchString());

        if(!KgiConfig.INSTANCE.isEnabled()){
            return;
        }

        if(initialized){
            return;
        }
        // Checking again under the lock ensures that only one of two racing callers gets past this
        // block.
        synchronized(INSTANCE){
            if(initialized){
                return;
            }
            initialized = true;
        }

        try{
            KgiLog.subscribeEvents();

            KgiKnot.registerKgi();

            KgiKnot.subscribeEvents();

            TerminateGate.initGate();
        }catch(Throwable e){
            KgiLog.logWarning("KgiInit#init : catch Throwable = " +e);
            // Setup failures are passed to KgiTerminate, but execution still continues to the gate
            // check below.
            KgiTerminate.INSTANCE.process(Thread.currentThread(),e);
        }
        if(!TerminateGate.isOpen()){
            return;
        }
        new Thread(KgiInitRunnable.INSTANCE).start();
    }

    @NotNull
    public final List<Integer> getPendingIds(){
        return new ArrayList<>(pendingIds);
    }
}
