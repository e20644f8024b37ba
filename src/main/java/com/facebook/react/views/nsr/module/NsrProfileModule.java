/*
 * Dispatches events for an NsrReactContext. With a parent context, an event goes straight to the
 * parent's UIManagerModule event dispatcher; without one, a deferred dispatch is queued in the
 * runnable set for the event's view tag, and that tag becomes the root tag.
 */
package com.facebook.react.views.nsr.module;

import nsr.bridge.NsrReactContext;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.UIManagerModule;
import com.facebook.react.uimanager.events.ProfileModule;
import com.kwai.robust.PatchProxy;

import java.util.Set;

import react.event2.BaseEvent;

public class NsrProfileModule extends ProfileModule {

    public final NsrReactContext mNsrThemedReactContext;

    public NsrProfileModule(NsrReactContext reactContext) {
        // The superclass gets a new ReactApplicationContext wrapping the NSR context, while the
        // NSR context itself is kept for forwarding.
        super(new ReactApplicationContext(reactContext));
        mNsrThemedReactContext = reactContext;
    }

    @Override
    public void dispatchEvent(BaseEvent event) {
        if (PatchProxy.applyVoidOneRefs(event, this, NsrProfileModule.class, "1")) {
            return;
        }
        // A null context passed to the constructor makes every dispatch a silent no-op.
        if (mNsrThemedReactContext == null) {
            return;
        }
        if (mNsrThemedReactContext.getParentContext() != null) {
            mNsrThemedReactContext.getParentContext().getNativeModule(UIManagerModule.class).getEventDispatcher().dispatchEvent(event);
        } else {
            // No parent context yet: queue the dispatch under the event's view tag.
            int tag = event.getViewTag();
            Set<Runnable> executable = mNsrThemedReactContext.getRunnablesByTag(tag);
            if (executable != null) {
                // The lambda looks up the parent context when it runs, not now, so the set must
                // only be drained after a parent context has been set.
                executable.add(()->{
                    mNsrThemedReactContext.getParentContext().getNativeModule(UIManagerModule.class).getEventDispatcher().dispatchEvent(event);
                });
                mNsrThemedReactContext.setRootTag(tag);
            }
        }
    }
}
