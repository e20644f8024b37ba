/*
 * Replaces exception reporting for the NSR context so that fatal, soft and map-based reports are
 * only written to Logger under the tag "KdsNsr". None of the overrides calls the superclass, so no
 * base ExceptionsManagerModule handling runs.
 */
package com.facebook.react.views.nsr.module;

import com.facebook.react.ReactInstanceManager;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.modules.core.ExceptionsManagerModule;
import com.kwai.robust.PatchProxy;

import logging.Logger;

public class NsrExceptionsManagerModule extends ExceptionsManagerModule {
    public NsrExceptionsManagerModule(ReactApplicationContext reactContext,
            ReactInstanceManager reactInstanceManager) {
        super(reactContext, reactInstanceManager);
    }


    @Override
    public void reportFatalException(String title, ReadableArray details, int exceptionId) {
        // Each override first offers the call to PatchProxy; a true result means it was handled,
        // and nothing is logged.
        if (PatchProxy.applyVoidObjectObjectInt(NsrExceptionsManagerModule.class, "2", this, title, details, exceptionId)) {
            return;
        }
        // The parts are joined with no separator before "stack:", so a title "E" yields
        // "message:E" followed directly by "stack:" and the details' string form.
        Logger.log("KdsNsr", "reportFatalException message:" + title + "stack:" + details + " id:" + exceptionId);
    }

    @Override
    public void reportSoftException(String title, ReadableArray details, int exceptionId) {
        if (PatchProxy.applyVoidObjectObjectInt(NsrExceptionsManagerModule.class, "3", this, title, details, exceptionId)) {
            return;
        }
        Logger.log("KdsNsr", "reportSoftException message:" + title + "stack:" + details + " id:" + exceptionId);
    }

    @Override
    public void reportException(ReadableMap exceptionData) {
        if (PatchProxy.applyVoidOneRefs(exceptionData, this, NsrExceptionsManagerModule.class, "1")) {
            return;
        }
        // Only fixed text is logged; nothing from exceptionData is read or written.
        Logger.log("KdsNsr", "reportException data");
    }

}
