package app.spring;

import com.kwai.lib.Spring;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class CancelCallbackRunnable implements Runnable {
    public final String tag;

    public CancelCallbackRunnable(String tag) {
        this.tag = tag;
    }

    @Override
    public final void run() {
        String tag = this.tag;
        Intrinsics.checkNotNullParameter(tag, "$tag");
        Spring spring = Spring.INSTANCE;
        // Completes a still pending callback for this tag with false.
        if (spring.getCallbacks().containsKey(tag)) {
            // The entry is removed before it is invoked, so this callback runs at most once from
            // here. An entry added for the tag during the call is kept.
            Function1<Boolean, Unit> callback = (Function1) spring.getCallbacks().remove(tag);
            if (callback != null) {
                callback.invoke(Boolean.FALSE);
            }
        }
    }
}
