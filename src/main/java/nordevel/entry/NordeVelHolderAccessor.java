/*
 * Wraps one fixed NordeVelSubjectHolder so an AccessorRegistry can hand it out; NordeVelProvider
 * builds a new one on each register call.
 */
package nordevel.entry;

import com.smile.gifshow.annotation.provider.v2.Accessor;

/**
 * Resolves lookups by NordeVelSubjectHolder.class to the holder instance itself.
 */
public class NordeVelHolderAccessor extends Accessor {
    public final NordeVelSubjectHolder holder;
    public final NordeVelProvider provider;

    public NordeVelHolderAccessor(NordeVelProvider provider, NordeVelSubjectHolder holder) {
        this.provider = provider;
        this.holder = holder;
    }

    @Override // com.smile.gifshow.annotation.provider.v2.Accessor
    public Object get() {
        // Returns the stored reference itself, so every lookup shares the holder and its current
        // subject.
        return this.holder;
    }
}
