package app.spring;

import com.kwai.lib.Spring;

import rn3.l;

import app.common.util.l0_2;

import app.lazy2.x1_2;

public final class CancelCallbackRunnable implements Runnable {
    public final String tag;

    public CancelCallbackRunnable(String tag) {
        this.tag = tag;
    }

    @Override
    public final void run() {
        String tag = this.tag;
        l0_2.p(tag, "$tag");
        Spring spring = Spring.INSTANCE;
        // Completes a still pending callback for this tag with false.
        if (spring.getCallbacks().containsKey(tag)) {
            // The entry is removed before it is invoked, so this callback runs at most once from
            // here. An entry added for the tag during the call is kept.
            l<Boolean, x1_2> callback = (l) spring.getCallbacks().remove(tag);
            if (callback != null) {
                callback.invoke(Boolean.FALSE);
            }
        }
    }
}
