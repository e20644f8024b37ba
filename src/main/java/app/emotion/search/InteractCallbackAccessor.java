/*
 * Accessor for the holder's EmotionActionListener: get returns it and set replaces it, so a
 * listener installed through the registry is the one the holder keeps.
 */
package app.emotion.search;

import com.smile.gifshow.annotation.provider.v2.Accessor;

public class InteractCallbackAccessor extends Accessor {
    public final EmotionSearchBinder provider;
    public final EmotionSearchHolder holder;

    public InteractCallbackAccessor(EmotionSearchBinder provider, EmotionSearchHolder holder) {
        this.provider = provider;
        this.holder = holder;
    }

    @Override
    public Object get() {
        return holder.listener;
    }

    @Override
    public void set(Object value) {
        // Null clears the listener; another type throws ClassCastException.
        holder.listener = (EmotionActionListener) value;
    }
}
