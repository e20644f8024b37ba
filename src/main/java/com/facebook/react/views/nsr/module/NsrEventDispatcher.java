/*
 * Routes UI events raised inside an NsrReactContext to the parent React context's event dispatcher
 * when a parent exists. While there is no parent, it queues a runnable wrapping the event in the
 * set registered for the event's view tag.
 */
package com.facebook.react.views.nsr.module;

import nsr.bridge.NsrReactContext;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.UIManagerModule;
import com.kwai.robust.PatchProxy;

import java.util.Set;

import nsrtasks.NsrEventRunnable;
import react.event2.BaseEvent;
import com.facebook.react.uimanager.events.EventDispatcher;

public class NsrEventDispatcher extends EventDispatcher {



    /**
     * The NSR context consulted on every dispatch, for its parent context, its per-tag runnable
     * sets and its root tag.
     */
    public NsrReactContext themedContext;

    public NsrEventDispatcher(NsrReactContext context, ReactApplicationContext reactApplicationContext) {
        super(reactApplicationContext);
        // When PatchProxy returns true it has taken the call, and the rest of the constructor body
        // is skipped.
        if(PatchProxy.applyVoidTwoRefs(context, reactApplicationContext, this, NsrEventDispatcher.class, "1")){
            return;
        }
        themedContext = context;
    }

    @Override
    public void dispatchEvent(BaseEvent event) {
        if(PatchProxy.applyVoidOneRefs(event, this, NsrEventDispatcher.class, "2")){
            return;
        }
        if (themedContext.getParentContext() != null) {
            themedContext.getParentContext().getNativeModule(UIManagerModule.class).getEventDispatcher().dispatchEvent(event);
        } else {
            // No parent context yet: queue the dispatch under the event's view tag.
            int tag = event.getViewTag();
            Set<Runnable> executable = themedContext.getRunnablesByTag(tag);
            // A null set means no queue exists for the tag, so the event is dropped and the root
            // tag is left unchanged.
            if (executable != null) {
                executable.add(new NsrEventRunnable(this,event));
                themedContext.setRootTag(tag);
            }
        }
    }
}
