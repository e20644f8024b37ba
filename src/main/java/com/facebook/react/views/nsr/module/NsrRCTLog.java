/*
 * Forwards native log messages from an NsrReactContext to the parent context's RCTLog JS module.
 * Before a parent exists, each message is queued under the context's current rootTag, or in the
 * general pendingTasks list when that tag has no set, so messages are kept even when no per-tag
 * queue is present.
 */
package com.facebook.react.views.nsr.module;

import nsr.bridge.NsrReactContext;

import com.facebook.react.util.RCTLog;
import com.kwai.robust.PatchProxy;

import java.util.Set;

public class NsrRCTLog implements RCTLog{

    public NsrReactContext mNsrThemedReactContext;

    public NsrRCTLog(NsrReactContext mNsrThemedReactContext) {
        if(PatchProxy.applyVoidOneRefs(mNsrThemedReactContext, this, NsrRCTLog.class, "1")){
            return;
        }
        this.mNsrThemedReactContext = mNsrThemedReactContext;
    }

    @Override
    public void logIfNoNativeHook(String level, String message) {
        if(PatchProxy.applyVoidTwoRefs(level, message, this, NsrRCTLog.class, "2")){
            return;
        }
        // Once a parent context is set, messages skip both queues and are delivered immediately.
        if (mNsrThemedReactContext.getParentContext() != null) {
            mNsrThemedReactContext.getParentContext().getJSModule(RCTLog.class).logIfNoNativeHook(level, message);
        } else {
            // Queue under the current root tag, or in the general pending list when none is registered.
            Set<Runnable> executable = mNsrThemedReactContext.getRunnablesByTag(mNsrThemedReactContext.rootTag);
            // Unlike the event paths, this one does not call setRootTag; it only reads the root
            // tag that those paths recorded.
            if (executable != null) {
                executable.add(()-> {
                    mNsrThemedReactContext.getParentContext().getJSModule(RCTLog.class).logIfNoNativeHook(level, message);
                });
            } else {
                // The fallback list takes any message with no tag check, and the queued lambda
                // reads the parent context only when it runs.
                mNsrThemedReactContext.pendingTasks.add(()-> {
                    mNsrThemedReactContext.getParentContext().getJSModule(RCTLog.class).logIfNoNativeHook(level, message);
                });
            }
        }
    }
}
