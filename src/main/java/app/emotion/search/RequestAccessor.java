/*
 * Exposes the holder's PublishSubject to the registry: get hands out the current subject and set
 * swaps it. After a swap, values sent through holder.subject reach only the new subject's
 * subscribers.
 */
package app.emotion.search;

import com.smile.gifshow.annotation.provider.v2.Accessor;

import io.reactivex.subjects.PublishSubject;

public class RequestAccessor extends Accessor {
    public final EmotionSearchBinder provider;
    public final EmotionSearchHolder holder;

    public RequestAccessor(EmotionSearchBinder provider, EmotionSearchHolder holder) {
        this.provider = provider;
        this.holder = holder;
    }

    @Override
    public Object get() {
        return holder.subject;
    }

    @Override
    public void set(Object value) {
        // A value that is not an PublishSubject throws ClassCastException. Null is stored.
        holder.subject = (PublishSubject) value;
    }
}
