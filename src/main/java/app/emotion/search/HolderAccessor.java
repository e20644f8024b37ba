/*
 * Read-only accessor that returns the holder object itself, so a registry lookup by the holder
 * class reaches every field on it.
 */
package app.emotion.search;

import com.smile.gifshow.annotation.provider.v2.Accessor;

public class HolderAccessor extends Accessor {
    public final EmotionSearchBinder provider;
    public final EmotionSearchHolder holder;

    public HolderAccessor(EmotionSearchBinder provider, EmotionSearchHolder holder) {
        this.provider = provider;
        this.holder = holder;
    }

    @Override
    public Object get() {
        return holder;
    }
}
