/*
 * Lifecycle-stream predicate that accepts the DESTROY event unless PatchProxy supplies its own
 * answer. ShareHelper.sendBusinessView filters on its shared instance so a pending result callback
 * is removed when the activity is destroyed.
 */
package app.qqshare;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.trello.rxlifecycle3.android.ActivityEvent;

import io.reactivex.functions.Predicate;

public final class SendDestroyFilter<T> implements Predicate<ActivityEvent> {
    public static final SendDestroyFilter<?> instance;

    @Override
    public boolean test(ActivityEvent event) {
        Object result = PatchProxy.applyOneRefs(event, this, SendDestroyFilter.class, "1");
        if (result != PatchProxyResult.class) {
            return (boolean) result;
        }

        return event == ActivityEvent.DESTROY;


    }
    static {
        instance = new SendDestroyFilter();
    }
}
