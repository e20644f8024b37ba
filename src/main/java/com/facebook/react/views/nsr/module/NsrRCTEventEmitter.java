/*
 * Forwards JS event emission from an NsrReactContext to the parent context's RCTEventEmitter JS
 * module. Until a parent exists, each call is queued in the runnable set for its target tag, and
 * that tag is recorded as the root tag; touch batches are discarded.
 */
package com.facebook.react.views.nsr.module;

import nsr.bridge.NsrReactContext;

import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.events.RCTEventEmitter;
import com.kwai.robust.PatchProxy;

import java.util.Set;

public class NsrRCTEventEmitter implements RCTEventEmitter {
    public NsrReactContext mNsrThemedReactContext;

    public NsrRCTEventEmitter(NsrReactContext mNsrThemedReactContext) {
        if (PatchProxy.applyVoidOneRefs(mNsrThemedReactContext, this, NsrRCTEventEmitter.class, "1")) {
            return;
        }
        this.mNsrThemedReactContext = mNsrThemedReactContext;
    }

    @Override
    public void receiveEvent(int targetTag, String eventName, WritableMap event) {
       if(PatchProxy.applyVoidIntObjectObject(NsrRCTEventEmitter.class, "2", this, targetTag, eventName, event)) {
           return;
       };
        // The parent context is checked on every call, so events arriving after it is set bypass
        // the queue entirely.
        if (mNsrThemedReactContext.getParentContext() != null) {
            mNsrThemedReactContext.getParentContext().getJSModule(RCTEventEmitter.class).receiveEvent(targetTag, eventName, event);
        } else {
            Set<Runnable> executable = mNsrThemedReactContext.getRunnablesByTag(targetTag);
            // If no set exists for targetTag, the event is lost and setRootTag is not called.
            if (executable != null) {
                // The target tag, event name and WritableMap are captured as given and held until
                // the runnable executes; the parent lookup also happens only then.
                executable.add(()-> {
                    mNsrThemedReactContext.getParentContext().getJSModule(RCTEventEmitter.class).receiveEvent(targetTag, eventName, event);
                });
                mNsrThemedReactContext.setRootTag(targetTag);
            }
        }
    }

    @Override
    public void receiveTouches(String eventName, WritableArray touches, WritableArray changedIndices) {

    }
}
