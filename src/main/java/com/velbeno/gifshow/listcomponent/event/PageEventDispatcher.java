package com.velbeno.gifshow.listcomponent.event;

/** Hands a named page event (such as "kscc.event.page.arch.request.triggerFirstPageRequest") to the page's handlers. */
public interface PageEventDispatcher {
    void dispatch(String event);
}
