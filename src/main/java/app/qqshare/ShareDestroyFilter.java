/*
 * Same DESTROY-only predicate as SendDestroyFilter, kept as a separate shared instance.
 * ShareHelper.sendMessage filters the activity lifecycle with it so the callback registered under
 * that request's transaction is removed on destroy.
 */
package app.qqshare;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.trello.rxlifecycle3.android.ActivityEvent;

import io.reactivex.functions.Predicate;

public final class ShareDestroyFilter<T> implements Predicate<ActivityEvent> {
    public static final ShareDestroyFilter<?> instance;

    @Override
    public boolean test(ActivityEvent event) {
        Object result = PatchProxy.applyOneRefs(event, this, ShareDestroyFilter.class, "1");
        if (result != PatchProxyResult.class) {
            return (boolean) result;
        }

        return event == ActivityEvent.DESTROY;

    }
    static {
        instance = new ShareDestroyFilter();
    }
}
