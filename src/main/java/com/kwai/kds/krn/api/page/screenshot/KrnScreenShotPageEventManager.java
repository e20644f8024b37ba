/*
 * Keeps a screenshot listener subscribed to UriWrapper events from RxBus only while a lifecycle is
 * between resume and stop. The events are delivered on AppSchedulers.CALLBACK through a consumer
 * that holds the listener weakly. The manager's lifecycleObserver drives it: onResume subscribes,
 * onStop disposes, and onDestroy disposes and then queues ScreenshotUnregisterTask on the
 * activity's UI thread. Callers set the public fields, and listener must be assigned before a
 * resume because the consumer captures it when subscribing.
 */
package com.kwai.kds.krn.api.page.screenshot;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import androidx.annotation.NonNull;

import app.screenshot.UriWrapper;

import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.util.rx.RxBus;

import app.base2.Disposables;

import callback.ValueConsumer;

import java.lang.ref.WeakReference;

import io.reactivex.disposables.Disposable;

import app.rx.Consumer2;

import scheduler.AppSchedulers;

import screenshot.ScreenshotUnregisterTask;

public class KrnScreenShotPageEventManager {
    public GifshowActivity activity;
    public ValueConsumer<UriWrapper> listener;
    public Disposable subscription;
    public LifecycleOwner lifecycleOwner;

    public DefaultLifecycleObserver lifecycleObserver;

    public KrnScreenShotPageEventManager() {
        if (PatchProxy.applyVoid(this, KrnScreenShotPageEventManager.class, "1")) {
            return;
        }
        // Built once per manager. Events that arrive between onStop and the next onResume are
        // never delivered, because no subscription exists in that window.
        lifecycleObserver = new DefaultLifecycleObserver() {
            @Override
            public void onResume(@NonNull LifecycleOwner owner) {
                if (PatchProxy.applyVoidOneRefs(owner, this, getClass(), "1")) {
                    return;
                }
                subscribeScreenRecord();
            }

            @Override
            public void onStop(@NonNull LifecycleOwner owner) {
                if (PatchProxy.applyVoidOneRefs(owner, this, getClass(), "2")) {
                    return;
                }
                disposeSubscription();
            }

            @Override
            public void onDestroy(@NonNull LifecycleOwner owner) {
                if (PatchProxy.applyVoidOneRefs(owner, this, getClass(), "3")) {
                    return;
                }
                destroyPage();
            }
        };
    }


    private void subscribeScreenRecord() {
        if (PatchProxy.applyVoid(this, KrnScreenShotPageEventManager.class, "4")) {
            return;
        }
        // Disposing first keeps at most one live subscription when onResume fires again without an
        // onStop in between, for example after a pause and resume.
        disposeSubscription();
        // The new consumer captures the listener's current value. Changing listener later only
        // takes effect on the next resume, and a null listener means every event is dropped.
        subscription = RxBus.INSTANCE.toObservable(UriWrapper.class)
                .observeOn(AppSchedulers.CALLBACK)
                .subscribe(new WeakScreenShotConsumer(listener));
    }

    public void disposeSubscription() {
        if (PatchProxy.applyVoid(this, KrnScreenShotPageEventManager.class, "5")) {
            return;
        }
        Disposables.dispose(subscription);
    }

    public void destroyPage() {
        if (PatchProxy.applyVoid(this, KrnScreenShotPageEventManager.class, "3")) {
            return;
        }

        disposeSubscription();
        if (activity != null) {
            // Runs only when an activity is set, and the unregister task runs on that activity's
            // UI thread after the subscription has already been disposed.
            activity.runOnUiThread(new ScreenshotUnregisterTask(this));
        }
    }

    /**
     * 弱引用持有 listener，订阅不会让 listener 无法回收
     */
    public static class WeakScreenShotConsumer implements Consumer2 {
        /**
         * Held weakly so the bus subscription alone does not keep the listener reachable. Once the
         * listener is collected, events are silently ignored.
         */
        public WeakReference<ValueConsumer> listenerRef;

        public WeakScreenShotConsumer(ValueConsumer listener){
            if (PatchProxy.applyVoidOneRefs(listener, this, WeakScreenShotConsumer.class, "1")) {
                return;
            }

            listenerRef = new WeakReference<>(listener);
        }


        @Override
        public void accept(Object value) throws Exception {
            // The subscription in subscribeScreenRecord asks the bus for UriWrapper events, so
            // this cast matches that stream.
            UriWrapper wrapper = (UriWrapper) value;
            if (PatchProxy.applyVoidOneRefs(wrapper, this, WeakScreenShotConsumer.class, "2")) {
                return;
            }

            if (listenerRef != null) {
                ValueConsumer listener = listenerRef.get();
                if (listener != null) {
                    listener.accept(wrapper);
                }
            }
        }
    }
}
