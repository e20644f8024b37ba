/*
 * Handles a successful CacheUpdateEvent. It first completes the SingleSubject held in the shared
 * reference, then schedules ResponseCacheSaver on the app scheduler to persist the event's
 * response. The subject is signalled before the save is queued, and the save runs later on the
 * scheduler, not inside this call.
 */
package app.responsecache;

import com.kwai.robust.PatchProxy;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import scheduler.AppSchedulers;
import app.rx.Consumer2;
import io.reactivex.subjects.SingleSubject;
import updateapi.BundleCallback;

public final class SuccessConsumer<T> implements Consumer2 {
    public final Ref.ObjectRef callbackRef;

    public SuccessConsumer(Ref.ObjectRef callbackRef) {
        this.callbackRef = callbackRef;
    }

    @Override
    public void accept(Object o) {
        CacheUpdateEvent cacheUpdateEvent = (CacheUpdateEvent) o;
        if (!PatchProxy.applyVoidOneRefs(cacheUpdateEvent, this, SuccessConsumer.class, "1")) {
            ((SingleSubject) this.callbackRef.element).onSuccess(cacheUpdateEvent);
            ResponseCache responseCache = ResponseCache.INSTANCE;
            BundleCallback response = cacheUpdateEvent.getResponse();
            Objects.requireNonNull(responseCache);
            if (!PatchProxy.applyVoidOneRefs(response, responseCache, ResponseCache.class, "3")) {
                // A null response throws here, after the subject has already succeeded.
                Intrinsics.checkNotNullParameter(response, "updateResponse");
                AppSchedulers.INSTANCE.getAppScheduler().schedule(new ResponseCacheSaver(response));
            }
        }
    }
}
