/*
 * Android service that hosts the logging core and exposes it to other processes through a Binder
 * stub. onCreate initialises the DisplayOptions singleton with the application context before any
 * bound call can reach it. The stub forwards each remote call to that singleton: events are
 * decoded and reported directly, strings and flushes are queued on its handler. Each entry point
 * first asks PatchProxy, and a true result skips the normal body.
 */
package com.kwai.evmero.services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.kuaishou.protobuf.log.nano.ClientLog;
import com.kwai.robust.PatchProxy;
import com.kwai.kanas.DisplayOptions;
import com.kwai.robust.PatchProxyResult;

import tasks.FlushTask;
import tasks.StringTask;

public class EvmeroService extends Service {

    /**
     * Binder entry points; every call is forwarded to the EvmeroCore singleton in this service's
     * process.
     */
    public IEvmeroService.EvmeroServiceStub stub = new IEvmeroService.EvmeroServiceStub() {

        // Runs on a Binder thread; the bytes are parsed into a ClientLog.ReportEvent unless a
        // patch supplies the event.
        @Override
        public void reportEvent(byte[] bytes, int processCode) {
            if (PatchProxy.applyVoidObjectInt(getClass(), "1", this, bytes, processCode)) {
                return;
            }
            DisplayOptions core = DisplayOptions.getInstance();
            if (!PatchProxy.applyVoidObjectInt(DisplayOptions.class, "11", core, bytes, processCode)) {
                Object result = PatchProxy.applyOneRefs(bytes, core, DisplayOptions.class, "7");
                ClientLog.ReportEvent event;
                if (result != PatchProxyResult.class) {
                    event = (ClientLog.ReportEvent) result;
                } else {
                    try {
                        event = MessageNano.mergeFrom(new ClientLog.ReportEvent(), bytes);
                    } catch (InvalidProtocolBufferNanoException e) {
                        // A malformed payload is logged, and null is still passed on to
                        // core.reportEvent.
                        core.logger.logException(e);
                        event = null;
                    }
                }
                core.reportEvent(event, processCode);
            }
        }

        @Override
        public void reportString(String json) {
            if (PatchProxy.applyVoidOneRefs(json, this, getClass(), "3")) {
                return;
            }
            DisplayOptions core = DisplayOptions.getInstance();
            if (!PatchProxy.applyVoidOneRefs(json, core, DisplayOptions.class, "13")) {
                // Posting to the handler lets the Binder call return at once, with StringTask
                // doing the work on the handler's thread.
                core.handler.post(new StringTask(core, json));
            }
        }

        @Override
        public void flush() {
            if (PatchProxy.applyVoid(this, getClass(), "2")) {
                return;
            }
            DisplayOptions core = DisplayOptions.getInstance();
            if (!PatchProxy.applyVoid(core, DisplayOptions.class, "14")) {
                // Front-of-queue placement makes the flush run ahead of string tasks already
                // waiting on the handler.
                core.handler.postAtFrontOfQueue(new FlushTask(core));
            }
        }
    };

    @Override
    public void onCreate() {
        if (PatchProxy.applyVoid(this, EvmeroService.class, "1")) {
            return;
        }
        super.onCreate();
        DisplayOptions.getInstance().init(getApplicationContext());
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY asks the system to recreate the service after it is killed.
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // The same stub instance is returned to every client that binds.
        return stub;
    }

}
