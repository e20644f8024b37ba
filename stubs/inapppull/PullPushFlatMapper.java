// Stands in for the in-app push SDK's step that emits the pulled pushes one by one.
package inapppull;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;

import message.InAppMessage;

public final class PullPushFlatMapper implements Function<List<InAppMessage>, Observable<InAppMessage>> {
    public static final PullPushFlatMapper INSTANCE = new PullPushFlatMapper();

    @Override
    public Observable<InAppMessage> apply(List<InAppMessage> messages) {
        return Observable.fromIterable(messages);
    }
}
