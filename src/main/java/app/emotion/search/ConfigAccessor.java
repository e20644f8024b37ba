/*
 * Exposes the holder's SearchState through the accessor registry: get returns the current state
 * object and set replaces it, casting the value to SearchState.
 */
package app.emotion.search;

import com.smile.gifshow.annotation.provider.v2.Accessor;

public class ConfigAccessor extends Accessor {
    public final EmotionSearchBinder provider;
    public final EmotionSearchHolder holder;

    public ConfigAccessor(EmotionSearchBinder provider, EmotionSearchHolder holder) {
        this.provider = provider;
        this.holder = holder;
    }

    @Override
    public Object get() {
        return holder.state;
    }

    @Override
    public void set(Object value) {
        // Null is stored as is; a value of another type throws ClassCastException before the field
        // changes.
        holder.state = (SearchState) value;
    }
}
