/*
 * SheetParams.Listener that turns lifecycle callbacks into strings on an RxJava ObservableEmitter.
 * Each lifecycle method routes through LifecycleEventSender back into onNext, which forwards the
 * event name to the emitter. The completion and error calls also go to that emitter. Nothing
 * reaches the emitter until setSubscriber has supplied one.
 */
package app.webview3;

import com.kwai.robust.PatchProxy;

import io.reactivex.Emitter;
import io.reactivex.ObservableEmitter;

public class StringLifecycleObserver implements SheetParams.Listener {
    /**
     * The emitter stays null until setSubscriber is called, and events that arrive earlier are
     * dropped without error.
     */
    public ObservableEmitter<String> subscriber;

    public StringLifecycleObserver() {
    }

    @Override
    public void onComplete() {
        // A PatchProxy hook that returns true takes over the call, and the emitter is not touched.
        if (!PatchProxy.applyVoid(this, StringLifecycleObserver.class, "3")) {
            Emitter emitter = this.subscriber;
            if (emitter != null) {
                emitter.onComplete();
            }
        }
    }

    @Override
    public void setSubscriber(ObservableEmitter<String> subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public void onError(Throwable th) {
        if (!PatchProxy.applyVoidOneRefs(th, this, StringLifecycleObserver.class, "2")) {
            Emitter emitter = this.subscriber;
            if (emitter != null) {
                emitter.onError(th);
            }
        }
    }

    @Override
    public void onNext(Object obj) {
        // The cast runs before the patch hook, so a non-String value throws ClassCastException.
        String value = (String) obj;
        if (!PatchProxy.applyVoidOneRefs(value, this, StringLifecycleObserver.class, "1")) {
            Emitter emitter = this.subscriber;
            if (emitter != null) {
                emitter.onNext(value);
            }
        }
    }

    @Override
    public void onCreate() {
        // Example trace: onCreate calls notifyCreate, which calls onNext("create"), which calls
        // emitter.onNext("create") once a subscriber is set.
        LifecycleEventSender.notifyCreate(this);
    }

    @Override
    public void onDestroy() {
        LifecycleEventSender.notifyDestroy(this);
    }

    @Override
    public void onPause() {
        LifecycleEventSender.notifyPause(this);
    }

    @Override
    public void onResume() {
        LifecycleEventSender.notifyResume(this);
    }

    @Override
    public void onStart() {
        LifecycleEventSender.notifyStart(this);
    }

    @Override
    public void onStop() {
        LifecycleEventSender.notifyStop(this);
    }
}
